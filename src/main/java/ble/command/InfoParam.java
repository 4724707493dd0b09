/*
 * Serializes an info request of 5 bytes whose layout depends on which constructor was used. The
 * one-argument constructor sets kind6 to 1 and function to 0, giving the mask's 4 bytes followed
 * by the function byte; the two-argument constructor sets kind6 to 0, putting the function byte
 * first and the mask after it.
 */
package ble.command;

import app.protocol.BaseParameter;
import util.ByteUtils;

public final class InfoParam extends BaseParameter {
    public final int kind6;
    public final int mask;

    public byte function;

    public InfoParam(int mask) {
        super(2);
        this.kind6 = 1;
        this.mask = mask;
        this.function = 0;
    }

    @Override
    public byte[] toBytes() {
        switch (kind6) {
            case 0:
                byte[] data1 = new byte[5];
                int index = 0;

                data1[index++] = function;
                byte[] part2 = ByteUtils.intToBytes(mask);
                System.arraycopy(part2, 0, data1, index, 4);
                return data1;

            // data1, index and part2 are declared in case 0 but share the whole switch's scope, so
            // this branch reassigns them rather than declaring new ones.
            default: {
                data1 = new byte[5];
                index = 0;
                part2 = ByteUtils.intToBytes(mask);
                System.arraycopy(part2, 0, data1, index, 4);
                index += 4;
                data1[index++] = function;


                return data1;
            }
        }
    }


    @Override
    public String toString() {
        switch (kind6) {
            case 0: {
                return "GetSysInfoParam{" +
                        "function=" + function +
                        "mask=" + mask +
                        '}';
            }
            default: {
                return "GetTargetInfoParam{" +
                        "mask=" + mask +
                        '}';
            }
        }

    }

    public InfoParam(byte function, int mask) {
        super(2);
        this.kind6 = 0;
        this.mask = mask;
        this.function = function;
    }
}
