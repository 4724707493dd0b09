/*
 * Notifications for one camera session: its reset, the OutputConfig once output is configured, and
 * each CaptureResult.
 */
package events;

import app.task.OutputConfig;

import camera.CaptureResult;

/**
 * Hears a camera session's life: it is reset, its output is configured, a capture result comes.
 */
public interface Callback {
    void onReset();

    void onConfigured(OutputConfig config);

    void onResultReceived(CaptureResult result);
}
