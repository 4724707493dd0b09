/*
 * Value object whose fields mean different things depending on kind. Kind 1 is an id sequence: cmd
 * is the start value, code is the step, subCode is the current id, and payload is the prefixed id
 * text. Kind 2 is a half-hour rate record with a TimeData payload. Any other kind is a
 * cmd/code/sub_code record printed as JSON.
 */
package app.protocol2;

import android.text.TextUtils;

import app.bluetooth.callback.CallbackDispatcher;

import app.model.TimeData;

public final class ResponseData {
    public String description;
    public final int cmd;
    public int code;
    public int kind;
    public int subCode;
    public Object payload;

    /**
     * The first call sets the id to the start value, and later calls add the step. Example: new
     * ResponseData(5, 3) yields ids 5, 8, 11 with payloads "5", "8", "11". A first value of 7 in
     * the four-argument form would prefix each payload with "7/".
     */
    public void advanceId() {
        int current = this.subCode;
        this.subCode = current == Integer.MIN_VALUE ? this.cmd : current + this.code;
        this.payload = this.description + this.subCode;
    }

    /**
     * Builds an unprefixed id sequence by passing Integer.MIN_VALUE as the prefix and 1 as the
     * kind.
     */
    public ResponseData(int first, int increment) {
        this(Integer.MIN_VALUE, first, increment, 1);
    }

    /**
     * Integer.MIN_VALUE marks "no id yet", so this reports an illegal state until advanceId has
     * run once.
     */
    public void ensureIdGenerated() {
        if (this.subCode == Integer.MIN_VALUE) {
            CallbackDispatcher.throwIllegalState("generateNewId() must be called before retrieving ids.");
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // With the four-argument constructor, description and payload are null, so desc
                // and sub_desc are left out. Example: (10, 0, 3, 0) prints {"cmd":10, "code":0,
                // "sub_code":3}.
                StringBuilder sb = new StringBuilder();
                sb.append("{\"cmd\":");
                sb.append(this.cmd);
                sb.append(", \"code\":");
                sb.append(this.code);
                String desc = this.description;
                if (!TextUtils.isEmpty(desc)) {
                    sb.append(", \"desc\":\"");
                    sb.append(desc);
                    sb.append("\"");
                }
                sb.append(", \"sub_code\":");
                sb.append(this.subCode);
                String subDesc = (String) this.payload;
                if (!TextUtils.isEmpty(subDesc)) {
                    sb.append(", \"sub_desc\":\"");
                    sb.append(subDesc);
                    sb.append("\"");
                }
                sb.append("}");
                return sb.toString();
            case 2:
                // In this form, cmd holds the rate value, and code and subCode are printed as the
                // ECG and PPG counts.
                return "HalfHourRateData{date='" + this.description + "', time=" + ((TimeData) this.payload) + ", rateValue=" + this.cmd + ", ecgCount=" + this.code + ", ppgCount=" + this.subCode + '}';
            // Kind 1 has no custom text and falls back to the Object form.
            default:
                return super.toString();
        }
    }

    public ResponseData(int first, int second, int third, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // Integer.MIN_VALUE as the first value means no prefix; any other value becomes
                // "value/".
                this.description = first != Integer.MIN_VALUE ? first + "/" : "";
                this.cmd = second;
                this.code = third;
                // Starts with no id, so ensureIdGenerated fails until advanceId is called.
                this.subCode = Integer.MIN_VALUE;
                this.payload = "";
                return;
            default:
                // description and payload stay null in this branch.
                this.cmd = first;
                this.code = second;
                this.subCode = third;
                return;
        }
    }

    public ResponseData(TimeData timeData, int rateValue) {
        this.kind = 2;
        this.code = 0;
        this.subCode = 0;
        this.payload = timeData;
        // The date text comes from the TimeData, which is also kept whole as the payload.
        this.description = timeData.formatDate();
        this.cmd = rateValue;
    }
}
