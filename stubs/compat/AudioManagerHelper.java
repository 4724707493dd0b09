// Stand-in for CameraX's AudioRecord compat helpers (androidx.camera, not served as a plain jar here).
package compat;

import android.media.AudioRecord;

import audio.StreamCallback;

import java.util.concurrent.Executors;

import stream.StreamConfig;

/**
 * Registers a recording callback on an AudioRecord (API 29 and up).
 */
public final class AudioManagerHelper {
    private AudioManagerHelper() {
    }

    public static void registerCallback(AudioRecord record, StreamConfig config, StreamCallback callback) {
        record.registerAudioRecordingCallback(Executors.newSingleThreadExecutor(), callback);
    }

    public static void unregisterCallback(AudioRecord record, StreamCallback callback) {
        record.unregisterAudioRecordingCallback(callback);
    }
}
