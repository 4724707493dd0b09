/*
 * Builds and parses fixed 20-byte command packets for a handler whose mode the constructor sets to
 * 0. Each vp_ override calls the superclass first. In mode 0 it then sends a packet that starts
 * with 0xB2 (the byte -78), and the second byte selects the command: 1 from vp_a and 2 from vp_s.
 * readPacket casts the callback to a listener type chosen by the same mode, so a callback of
 * another non-null type fails with ClassCastException.
 */
package app.device;

import callback.Callback;
import data.SettingData;
import app.media.dispatch.DeviceAddress;
import format.StringFormatter;
import listener.ModeListener;
import listener.ValueListener;
import app.response.Options;

public final class CommandSender2 extends com.evmero.protocol.ProtocolOperator {
    public CommandSender2() {
        super();
        this.mode = 0;
    }

    @Override
    public final void readPacket(byte[] data, Callback callback) {
        // Mode 0 treats the callback as a ValueListener and only looks inside packets of at least
        // 20 bytes whose third byte is nonzero.
        switch (mode) {
            case 0:
                ValueListener listener = (ValueListener) callback;
                if (data.length >= 20 && data[2] != 0) {
                    byte b = data[1];
                    int i = com.evmero.protocol.util.PacketUtil.toUnsigned(data)[3];
                    String[] strArrD = com.evmero.protocol.util.PacketUtil.toHexDigits(data);
                    // Bytes 6, 5 and 4 are joined highest index first, so their hex text reads as
                    // a little-endian 24-bit number. With byte 4 = 0x10, byte 5 = 0x02 and byte 6
                    // = 0x00 the text is "000210", which is 528. Bytes 10, 9 and 8 on the next
                    // line use the same layout.
                    String str = strArrD[6]+strArrD[5]+strArrD[4];
                    String str2 = strArrD[10]+strArrD[9]+strArrD[8];
                    Integer.valueOf(str, 16).intValue();
                    Integer.valueOf(str2, 16).intValue();
                    byte b2 = data[7];
                    byte b3 = data[11];
                }
                throw null;
            default:
                ModeListener modeListener = (ModeListener) callback;
                if (data.length >= 20) {
                    byte b = data[1];
                    byte b2 = data[2];
                    // A value from 1 to 4 leaves i2 equal to that value. The method returns as
                    // soon as one of them matches the packet's third byte.
                    for (int value : StringFormatter.values(4)) {
                        int i2 = 1;
                        if (value != i2) {
                            i2 = 2;
                            if (value != i2) {
                                i2 = 3;
                                if (value != i2) {
                                    i2 = 4;
                                    if (value != i2) {
                                        throw null;
                                    }
                                }
                            }
                        }
                        if (i2 == b2) {
                            return;
                        }
                    }
                }
                break;
        }
    }

    /**
     * The constructor sets this to 0, so every method here takes its case 0 branch.
     */
    public final int mode;

    @Override
    public void vp_a(DeviceAddress deviceAddress, String str, Options options, SettingData settingData) {
        switch (this.mode) {
            case 0:
                // Mode 0 passes null in place of settingData, so the superclass call does not
                // receive the caller's settings.
                super.vp_a(deviceAddress, str, options, (SettingData) null);
                byte[] bArr = new byte[20];
                bArr[0] = -78;
                bArr[1] = 1;

                super.send(bArr, deviceAddress, str, options);
                break;
            default:
                super.vp_a(deviceAddress, str, options, settingData);
                break;
        }
    }

    @Override
    public void vp_s(DeviceAddress deviceAddress, String str, Options options) {
        // mode is read before super.vp_s runs, and the superclass step happens before the packet
        // is sent.
        int i = mode;
        super.vp_s(deviceAddress, str, options);
        switch (i) {
            case 0:
                byte[] bArr = new byte[20];
                bArr[0] = -78;
                bArr[1] = 2;

                super.send(bArr, deviceAddress, str, options);
                break;
            default:
                break;
        }
    }
}
