/*
 * A SettingPacket whose encode() ignores the stored status and always yields a single zero byte,
 * so toBytes() returns {0}.
 */
package net.renvatec;

import setting.DeviceStatus;

public final class ZeroBytePacket extends SettingPacket {
    public ZeroBytePacket(DeviceStatus setting) {
        super(setting);
    }

    @Override
    public final byte[] encode() {
        return new byte[] { 0 };
    }
}
