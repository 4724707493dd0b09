// Stand-in for Media3's DefaultAudioSink track release bookkeeping (not served by Maven Central).
package audio;

import java.util.concurrent.ExecutorService;

/**
 * The shared executor that releases audio tracks, and how many releases are outstanding.
 */
public final class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
