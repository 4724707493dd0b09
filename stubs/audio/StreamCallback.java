// Stand-in for CameraX's AudioRecordingCallback (androidx.camera, not served as a plain jar here).
package audio;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import java.util.List;

/**
 * Follows the phone's recordings and tells whether the stream's record is silenced.
 */
public class StreamCallback extends AudioManager.AudioRecordingCallback {
    public final StreamController controller;
    public boolean silenced;

    public StreamCallback(StreamController controller) {
        this.controller = controller;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        if (controller.audioRecord == null) {
            return;
        }
        for (AudioRecordingConfiguration config : configs) {
            if (config.getClientAudioSessionId() == controller.audioRecord.getAudioSessionId()) {
                // This only stores the flag, while CameraX's callback also tells the stream
                // callback when silencing changes.
                silenced = config.isClientSilenced();
            }
        }
    }
}
