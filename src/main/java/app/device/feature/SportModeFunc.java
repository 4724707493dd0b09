/*
 * Unpacks the low four bits of a sport mode feature byte into four support flags through parse;
 * toString lists them in bit order.
 */
package app.device.feature;

import app.session.ResultDispatcher;
import builders.HexUtil;
import bytes.ByteUtils;
import messages.StringFormatter;
import function.FunctionBase;

public final class SportModeFunc extends FunctionBase {
    public boolean isSupportCount;
    public boolean isSupportInDoor;
    public boolean isSupportOutDoor;
    public boolean isSupportRecord;

    public SportModeFunc(int version, byte[] data) {
        super(version, data);
    }

    @Override
    public final void parse(int version, byte[] data) {
        if (version == 0) {
            // Bits 0 to 3 map to record, count, outdoor and indoor. For 0x0A (binary 1010), record
            // is false, count true, outdoor false and indoor true; bits 4 to 7 and any later bytes
            // are ignored.
            if (data.length >= 1) {
                this.isSupportRecord = (data[0] & 1) == 1;
                this.isSupportCount = ((data[0] >> 1) & 1) == 1;
                this.isSupportOutDoor = ((data[0] >> 2) & 1) == 1;
                this.isSupportInDoor = ((data[0] >> 3) & 1) == 1;
            } else {
                // An empty array is reported with its hex form, and all four flags keep their
                // prior values.
                ResultDispatcher.throwDataException(SportModeFunc.class.getSimpleName(), ByteUtils.toHex(data));
            }
        } else {
            ResultDispatcher.throwRuntime(StringFormatter.concat(version, "Unsupported version :  "));
        }
    }

    @Override
    public final String toString() {
        return HexUtil.build(new StringBuilder("SportModeFunc{isSupportRecord=").append(this.isSupportRecord)
                .append(", isSupportCount=").append(this.isSupportCount)
                .append(", isSupportOutDoor=").append(this.isSupportOutDoor)
                .append(", isSupportInDoor="), this.isSupportInDoor, "} ");
    }
}
