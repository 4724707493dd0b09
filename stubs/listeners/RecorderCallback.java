// Stand-in for a CameraX Recorder callback (not served by Maven Central).
package listeners;

import processing.EncoderSession;

import recording.RecorderTask;

/**
 * Gives the recorder the encoder its new session was configured with, or the failure, while
 * that session is still the recorder's.
 */
public final class RecorderCallback implements i0.c_2 {
    public final RecorderTask task;
    public final EncoderSession session;
    public final int kind;
    public final boolean flag;

    public RecorderCallback(RecorderTask task, EncoderSession session, int kind, boolean flag) {
        this.task = task;
        this.session = session;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void a(Object result) {
        if (task.recorder.encoderSession == session) {
            task.recorder.encoder = result;
        }
    }

    @Override
    public void d(Throwable error) {
        if (task.recorder.encoderSession == session) {
            task.recorder.lastError = error;
        }
    }
}
