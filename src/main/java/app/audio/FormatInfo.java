/*
 * Starts with bytesTransferred at -1 and a zero byte count, until the sink fills them in.
 */
package app.audio;

/**
 * The sink's output buffer: how many bytes make one frame (-1 when unknown) and the bytes it holds.
 */
public final class FormatInfo {
    /**
     * A byte count.
     */
    public static final class Counter {
        public int totalBytes;
    }

    public int bytesTransferred = -1;
    public final Counter input = new Counter();
}
