// Stand-in for CameraX's AudioSource (the recorder's audio input).
package recorder;

import java.util.concurrent.Executor;

/**
 * The audio input of a recording: its state (1 configured, 2 started, 3 released, as
 * format.StringFormatter.ordinal counts them from 1) and the callback that hears it, with the
 * executor the callback runs on.
 */
public class AudioSource {
    public int state = 1;
    public Executor callbackExecutor;
    public capture.AudioData callback;
}
