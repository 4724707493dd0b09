/*
 * Turns an altitude feature payload into the isOpen flag: the constructor hands version and bytes
 * to FunctionBase, parse decodes them, and toString renders the flag.
 */
package app.device.feature;

import app.session.ResultDispatcher;
import builders.HexUtil;
import bytes.ByteUtils;
import messages.StringFormatter;
import function.FunctionBase;

public final class AltitudeFunc extends FunctionBase {
    public boolean isOpen;

    public AltitudeFunc(int version, byte[] data) {
        super(version, data);
    }

    @Override
    public final void parse(int version, byte[] data) {
        if (version == 0) {
            if (data.length >= 1) {
                // Only bit 0 of the first byte counts, so 0x01 and 0xFF give true and 0x02 gives
                // false; later bytes are ignored.
                this.isOpen = (data[0] & 1) == 1;
            } else {
                // An empty array is reported with its hex form, and isOpen keeps its prior value.
                ResultDispatcher.throwDataException(AltitudeFunc.class.getSimpleName(), ByteUtils.toHex(data));
            }
        } else {
            ResultDispatcher.throwRuntime(StringFormatter.concat(version, "Unsupported version :  "));
        }
    }

    @Override
    public final String toString() {
        return HexUtil.build(new StringBuilder().append("AltitudeFunc{isOpen="), this.isOpen, "} ");
    }
}
