// Stand-in for CameraX's AudioSource callback (androidx.camera, not served as a plain jar here).
package capture;

/**
 * Hears an audio source: whether it is silenced, and its errors.
 */
public interface AudioData {
    void onSilenceStateChanged(boolean silenced);

    void onError(Throwable error);
}
