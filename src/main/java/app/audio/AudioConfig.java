/*
 * Holds the AudioFormat of an audio sink's output, fixed at construction.
 */
package app.audio;

import android.media.AudioFormat;

/**
 * The format an audio sink plays out.
 */
public final class AudioConfig {
    public final AudioFormat track;

    public AudioConfig(AudioFormat track) {
        this.track = track;
    }
}
