/*
 * A reply object tagged by kind, with public fields for a name, a value and a sample count; all
 * stay unset until assigned.
 */
package track;

import app.protocol.BaseParameter;

/**
 * A device's answer to a query: a named value, or the number of samples a transfer will send.
 */
public class TrackInfo extends BaseParameter {
    public String name;
    public String value;
    public int sampleCount;

    public TrackInfo(int kind) {
        super(kind);
    }
}
