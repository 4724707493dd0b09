// Stand-in for a CameraX Recorder task (not served by Maven Central).
package recording;

/**
 * Work done for a recorder.
 */
public final class RecorderTask {
    public final VideoRecorder recorder;

    public RecorderTask(VideoRecorder recorder) {
        this.recorder = recorder;
    }
}
