/*
 * Holds three small integer readings plus a dataType tag, which only changes how toString labels
 * them. The byte-array constructor decodes up to three unsigned bytes and fixes the type at 7,
 * while the other constructors take values directly. Every field except dataType stays mutable.
 */
package app.timeline;

import util.ByteUtils;

import strings.ToStringHelper;

public final class HealthManualData {
    public final int dataType;
    public int timeStamp;
    public int version;
    public int value;

    public HealthManualData(int dataType) {
        this.dataType = dataType;
    }

    /**
     * Decodes bytes in order, each read unsigned: byte 0 into timeStamp, byte 1 into version and
     * byte 2 into value, so {0x01, 0x02, 0xC8} gives 1, 2 and 200. A null or empty array, or
     * missing trailing bytes, leave those fields at 0, and bytes past index 2 are ignored.
     */
    public HealthManualData(byte[] bytes) {
        dataType = 7;
        if (bytes != null) {
            if (bytes.length == 0) {
                return;
            }
            char[] hexChars = ByteUtils.CHAR_TABLE;
            this.timeStamp = bytes[0] & 0xff;
            int index = 1;
            if (bytes.length > 1) {
                this.version = bytes[1] & 0xff;
                index = 2;
            }
            // Any array longer than 2 has already set index to 2 in the step above, so value
            // always comes from the third byte.
            if (bytes.length > 2) {
                this.value = bytes[index] & 0xff;
            }
        }
    }

    public HealthManualData(int timeStamp, int version, int value, int dataType) {
        this.dataType = dataType;
        this.timeStamp = timeStamp;
        this.version = version;
        this.value = value;
    }

    @Override
    public String toString() {
        // Types 3, 4, 5 and 7 print the same three fields under different labels, with type 7
        // calling them state, mode and limitingValue. Any other type falls back to
        // Object.toString.
        switch (dataType) {
            case 3: {
                StringBuilder sb = new StringBuilder("EmotionManualData{timeStamp=");
                sb.append(this.timeStamp);
                sb.append(", version=");
                sb.append(this.version);
                sb.append(", emotion=");
                return ToStringHelper.appendLast(sb, this.value, '}');
            }
            case 4: {
                StringBuilder sb = new StringBuilder("FatigueManualData{timeStamp=");
                sb.append(this.timeStamp);
                sb.append(", version=");
                sb.append(this.version);
                sb.append(", fatigue=");
                return ToStringHelper.appendLast(sb, this.value, '}');
            }
            case 5: {
                StringBuilder sb = new StringBuilder("MetoManualData{timeStamp=");
                sb.append(this.timeStamp);
                sb.append(", version=");
                sb.append(this.version);
                sb.append(", meto=");
                return ToStringHelper.appendLast(sb, this.value, '}');
            }
            case 7: {
                StringBuilder sb = new StringBuilder("BloodOxygenMeasurementAlert{state=");
                sb.append(this.timeStamp);
                sb.append(", mode=");
                sb.append(this.version);
                sb.append(", limitingValue=");
                return ToStringHelper.appendLast(sb, this.value, '}');
            }
            default: {
                return super.toString();
            }
        }
    }
}
