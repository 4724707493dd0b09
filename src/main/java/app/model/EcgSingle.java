/*
 * Mutable holder for one reading of live values plus a waveform array. toString prints a fixed 0
 * for position and lead and leaves waveform out.
 */
package app.model;

/**实时生理数据*/
public final class EcgSingle {
    public int qt;
    public int hrv;
    public int breath;
    public int heart;
    public int[] waveform;

    @Override
    public String toString() {
        return "EcgSingle{" + "position=" + 0 +
                ", heart=" + heart +
                ", breath=" + breath +
                ", hrv=" + hrv +
                ", qt=" + qt +
                ", lead=" + 0 +
                '}';
    }
}
