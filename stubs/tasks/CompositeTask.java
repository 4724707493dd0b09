// Stand-in for CameraX's VideoEncoderConfigVideoProfileResolver, merged by the shrinker with a Jieli command task (not served by any registry here).
package tasks;

import android.media.MediaCodecInfo;
import android.util.Range;
import android.util.Size;

import cameraimpl.VideoProfile;

import core.DynamicRangeSpec;

import encoder.ColorDataSpace;
import encoder.EncoderSettings;

import java.util.function.Supplier;

import recording.VideoSettings;

/**
 * Two merged classes. A command task holds only its owner. The encoder settings supplier gives
 * the settings of a camera profile: its frame rate unless the recording asks for one, and its bit
 * rate scaled to the resolution and frame rate used.
 */
public final class CompositeTask implements Supplier<Object> {
    public final Object owner;
    final String mimeType;
    final Object timebase;
    final VideoSettings videoSpec;
    final Size resolution;
    final VideoProfile profile;

    public CompositeTask(Object owner) {
        this.owner = owner;
        this.mimeType = null;
        this.timebase = null;
        this.videoSpec = null;
        this.resolution = null;
        this.profile = null;
    }

    /**
     * DynamicRange and frameRateRange are ignored; CameraX uses them for the frame rate and a
     * bit-depth scaling of the bit rate.
     */
    public CompositeTask(String mimeType, Object timebase, VideoSettings videoSpec, Size resolution, VideoProfile profile, DynamicRangeSpec dynamicRange, Range frameRateRange) {
        this.owner = null;
        this.mimeType = mimeType;
        this.timebase = timebase;
        this.videoSpec = videoSpec;
        this.resolution = resolution;
        this.profile = profile;
    }

    @Override
    public Object get() {
        int frameRate = videoSpec.frameRate > 0 ? videoSpec.frameRate : profile.frameRate;
        // No clamp to the recording's bit rate range here, unlike CameraX.
        long bitrate = (long) profile.bitrate * resolution.getWidth() * resolution.getHeight()
                / ((long) profile.width * profile.height) * frameRate / profile.frameRate;
        return new EncoderSettings(mimeType, profile.profile, timebase, resolution, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface,
                ColorDataSpace.UNSPECIFIED, frameRate, frameRate, 1, (int) bitrate);
    }
}
