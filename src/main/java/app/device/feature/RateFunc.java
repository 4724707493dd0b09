/*
 * Decodes a rate feature byte into isOpen and isEnableContinuousTest through parse; toString
 * reports both flags.
 */
package app.device.feature;

import app.session.ResultDispatcher;
import builders.HexUtil;
import bytes.ByteUtils;
import messages.StringFormatter;
import function.FunctionBase;

public final class RateFunc extends FunctionBase {
    public boolean isEnableContinuousTest;
    public boolean isOpen;

    public RateFunc(int version, byte[] data) {
        super(version, data);
    }

    @Override
    public final void parse(int version, byte[] data) {
        // Versions other than 0 are reported with the version in the message and leave both flags
        // unchanged.
        if (version == 0) {
            if (data.length >= 1) {
                this.isOpen = (data[0] & 1) == 1;
                // Bit 1 sets continuous testing independently of bit 0, so 0x02 gives isOpen false
                // and isEnableContinuousTest true.
                this.isEnableContinuousTest = ((data[0] >> 1) & 1) == 1;
            } else {
                ResultDispatcher.throwDataException(RateFunc.class.getSimpleName(), ByteUtils.toHex(data));
            }
        } else {
            ResultDispatcher.throwRuntime(StringFormatter.concat(version, "Unsupported version :  "));
        }
    }

    @Override
    public final String toString() {
        return HexUtil.build(new StringBuilder("RateFunc{isOpen=").append(this.isOpen)
                .append(", isEnableContinuousTest="), this.isEnableContinuousTest, "} ");
    }
}
