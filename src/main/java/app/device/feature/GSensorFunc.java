/*
 * Decodes a G-sensor feature byte into two flags, isOpen and isEnableSportStep, through parse;
 * toString reports both.
 */
package app.device.feature;

import app.session.ResultDispatcher;
import builders.HexUtil;
import bytes.ByteUtils;
import messages.StringFormatter;
import function.FunctionBase;

public final class GSensorFunc extends FunctionBase {
    public boolean isEnableSportStep;
    public boolean isOpen;

    public GSensorFunc(int version, byte[] data) {
        super(version, data);
    }

    @Override
    public final void parse(int version, byte[] data) {
        if (version == 0) {
            if (data.length >= 1) {
                this.isOpen = (data[0] & 1) == 1;
                // Shifting and then masking reads bit 1. For 0x02, isEnableSportStep becomes true
                // while isOpen stays false, and 0x03 sets both. Sign extension of a negative byte
                // does not change bits 0 and 1.
                this.isEnableSportStep = ((data[0] >> 1) & 1) == 1;
            } else {
                ResultDispatcher.throwDataException(GSensorFunc.class.getSimpleName(), ByteUtils.toHex(data));
            }
        } else {
            ResultDispatcher.throwRuntime(StringFormatter.concat(version, "Unsupported version :  "));
        }
    }

    @Override
    public final String toString() {
        return HexUtil.build(new StringBuilder("GSensorFunc{, isOpen=").append(this.isOpen)
                .append(", isEnableSportStep="), this.isEnableSportStep, "} ");
    }
}
