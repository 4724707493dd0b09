/*
 * A BaseParameter that carries a result code and a DeviceStatus, both public and left unset by the
 * constructor.
 */
package net.renvatec;

import app.protocol.BaseParameter;
import setting.DeviceStatus;

public final class Response extends BaseParameter {
    public int result;
    public DeviceStatus settingData;

    public Response(final int parameterCode) {
        super(parameterCode);
    }

    @Override
    public String toString() {
        // A null settingData prints as the text null, so toString() works before the fields are
        // filled.
        return "Response{" +
            "result=" + result +
            ", settingData=" + settingData +
            '}';
    }
}
