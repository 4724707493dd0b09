/*
 * Decodes a blood oxygen feature payload into isOpen; version and bytes go to FunctionBase, parse
 * reads them, and toString shows the flag.
 */
package app.device.feature;

import app.session.ResultDispatcher;
import builders.HexUtil;
import bytes.ByteUtils;
import messages.StringFormatter;
import function.FunctionBase;

public final class BloodOxygenFunc extends FunctionBase {
    public boolean isOpen;

    public BloodOxygenFunc(int version, byte[] data) {
        super(version, data);
    }

    @Override
    public final void parse(int version, byte[] data) {
        // Any version other than 0 is reported with the version in the message, before the data is
        // looked at.
        if (version == 0) {
            if (data.length >= 1) {
                // Bit 0 alone decides, so 0x03 gives true and 0x00 gives false.
                this.isOpen = (data[0] & 1) == 1;
            } else {
                ResultDispatcher.throwDataException(BloodOxygenFunc.class.getSimpleName(), ByteUtils.toHex(data));
            }
        } else {
            ResultDispatcher.throwRuntime(StringFormatter.concat(version, "Unsupported version :  "));
        }
    }

    @Override
    public final String toString() {
        return HexUtil.build(new StringBuilder().append("BloodOxygenFunc{isOpen="), this.isOpen, "} ");
    }
}
