/*
 * A parameter that turns one DeviceStatus into bytes. toBytes() delegates to encode(), which
 * subclasses may replace. encode() writes the status's code and then its data into an in-memory
 * stream.
 */
package net.renvatec;

import app.protocol.BaseParameter;
import setting.DeviceStatus;
import util.ErrorHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class SettingPacket extends BaseParameter {
    public DeviceStatus setting;

    public SettingPacket(final int parameterCode) {
        super(parameterCode);
    }

    /**
     * Every packet built from a status uses parameter code 0x02.
     */
    public SettingPacket(DeviceStatus setting) {
        this(0x02);
        new DeviceStatus(new byte[] {});
        this.setting = setting;
    }

    @Override
    public final byte[] toBytes() {
        return encode();
    }

    public byte[] encode() {
        DeviceStatus setting = this.setting;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Output is the code byte followed by the data bytes; a null setting throws
        // NullPointerException.
        try {
            // write(int) keeps only the low 8 bits of code. For example, code 5 with data {1, 2}
            // gives {5, 1, 2}.
            stream.write(setting.code);
            stream.write(setting.data);
        } catch (IOException e) {
            // An IOException is passed to ErrorHandler, and the method then returns null instead
            // of throwing, so callers must handle a null array.
            ErrorHandler.handle(e);
            return null;
        }
        return stream.toByteArray();
    }
}
