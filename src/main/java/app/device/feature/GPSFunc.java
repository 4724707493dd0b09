/*
 * Decodes a GPS feature payload into isOpen; FunctionBase receives version and bytes, parse reads
 * them, and toString renders the flag.
 */
package app.device.feature;

import app.session.ResultDispatcher;
import builders.HexUtil;
import bytes.ByteUtils;
import messages.StringFormatter;
import function.FunctionBase;

public final class GPSFunc extends FunctionBase {
    public boolean isOpen;

    public GPSFunc(int version, byte[] data) {
        super(version, data);
    }

    @Override
    public final void parse(int version, byte[] data) {
        if (version == 0) {
            if (data.length >= 1) {
                // Bit 0 of the first byte sets the flag, so 0x81 gives true; the higher bits and
                // any later bytes are ignored.
                this.isOpen = (data[0] & 1) == 1;
            } else {
                ResultDispatcher.throwDataException(GPSFunc.class.getSimpleName(), ByteUtils.toHex(data));
            }
        } else {
            ResultDispatcher.throwRuntime(StringFormatter.concat(version, "Unsupported version :  "));
        }
    }

    @Override
    public final String toString() {
        return HexUtil.build(new StringBuilder().append("GPSFunc{isOpen="), this.isOpen, "} ");
    }
}
