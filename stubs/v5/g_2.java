package v5;

/**
 * Stand-in for one encoded subtitle sample of Media3's subtitle extractor: its time and bytes.
 */
public final class g_2 {
    public final long timeUs;
    public final byte[] data;

    public g_2(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
