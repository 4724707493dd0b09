/*
 * Serializes a single int value, with kind5 choosing the width: kinds 1 to 8 emit one byte, and
 * kind 0 emits the 4 bytes from ByteUtils.intToBytes, as does any other kind through a
 * ByteArrayOutputStream. The no-argument constructor selects kind 8 with value left at 0, so it
 * yields one zero byte until value is set. toString picks a descriptive label for most kinds.
 */
package ble.command;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.protocol.BaseParameter;
import util.ByteUtils;

public final class SimpleParam extends BaseParameter {

    public final int kind5;
    /**
     * Not final, so callers may change it between construction and toBytes.
     */
    public int value;

    public SimpleParam() {
        super(2);
        this.kind5 = 8;
    }

    public SimpleParam(int value, int kindID) {
        super(2);
        this.kind5 = kindID;
        this.value = value;
    }

    @Override
    public byte[] toBytes() {
        byte[] result;
        switch (kind5) {
            case 1:
                result = new byte[1];
                // The cast keeps only the low 8 bits: value 300 becomes 44 and -1 becomes the byte
                // 0xFF, so single-byte kinds lose larger values without error.
                result[0] = (byte) value;
                break;
            case 2:
                result = new byte[1];
                result[0] = (byte) value;

                break;
            case 7:
                result = new byte[1];
                result[0] = (byte) value;

                break;
            case 3:
                result = new byte[1];
                result[0] = (byte) value;

                break;
            case 5:
                result = new byte[1];
                result[0] = (byte) (value);
                break;
            case 6:
                result = new byte[1];
                result[0] = (byte) value;
                break;
            case 0:
                result = ByteUtils.intToBytes(this.value);
                break;
            case 8:
                result = new byte[1];
                result[0] = (byte) value;

                break;

            case 4:
                result = new byte[1];
                result[0] = (byte) value;
                break;
            // Writes the same 4 bytes as kind 0; ByteArrayOutputStream.write(byte[]) is declared
            // to throw IOException, which is why the call sits in a try block.
            default: {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    stream.write(ByteUtils.intToBytes(this.value));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                result = stream.toByteArray();
            }
        }
        return result;
    }


    @Override
    public String toString() {
        // Kinds 1 and 8, and any kind not listed, fall through to the base toString.
        switch (kind5) {
            case 0:
                return "GetADVInfoParam{" +
                        "mask=" + value +
                        "} " + super.toString();

            case 2:
                return "NotifyFileTransferParam{" +
                        "op=" + value +
                        "} " + super.toString();

            case 3:
                return "NotifyPhoneNumberPlayModeParam{" +
                        "mode=" + value +
                        "} " + super.toString();
            case 4:
                return "RebootDeviceParam{" +
                        "flag=" + value +
                        '}';

            case 5:
                return "RequestAdvOpParam{" +
                        "op=" + value +
                        "} " + super.toString();

            case 6:
                return "SetDeviceNotifyAdvInfoParam{" +
                        "op=" + value +
                        "} " + super.toString();

            case 7:
                return "StopFileTransferParam{" +
                        "reason=" + value +
                        "}\n" + super.toString();

            default: {
                return super.toString();
            }
        }

    }
}
