// Stand-in for CameraX's AudioStreamImpl (androidx.camera, not served as a plain jar here).
package audio;

import android.media.AudioRecord;

import handlers.AuthCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import stream.StreamConfig;

/**
 * An audio stream over an AudioRecord: whether it is started or released, the callback and
 * settings it was given, and the recording callback that follows the record's silencing.
 */
public class StreamController {
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean released = new AtomicBoolean();
    public AudioRecord audioRecord;
    public AuthCallback callback;
    public StreamConfig config;
    public StreamCallback recordingCallback;

    public void checkNotReleased() {
        if (released.get()) {
            throw new IllegalStateException("AudioStream has been released.");
        }
    }
}
