// Stand-in for CameraX's VideoEncoderConfigDefaultResolver (not served by Maven Central).
package encoderconfig;

import android.media.MediaCodecInfo;
import android.util.Range;
import android.util.Size;

import core.DynamicRangeSpec;

import encoder.ColorDataSpace;
import encoder.EncoderSettings;

import java.util.function.Supplier;

import recording.VideoSettings;

/**
 * The encoder settings of a recording with no camera profile: the requested frame rate (else the
 * top of the range, else 30) and a bit rate of 14 Mbit/s scaled from 1080p at 30 fps.
 */
public final class DefaultConfigSupplier implements Supplier<Object> {
    final String mimeType;
    final Object timebase;
    final VideoSettings videoSpec;
    final Size resolution;
    final Range frameRateRange;

    public DefaultConfigSupplier(String mimeType, Object timebase, VideoSettings videoSpec, Size resolution, DynamicRangeSpec dynamicRange, Range frameRateRange) {
        this.mimeType = mimeType;
        this.timebase = timebase;
        this.videoSpec = videoSpec;
        this.resolution = resolution;
        this.frameRateRange = frameRateRange;
    }

    @Override
    public Object get() {
        int frameRate = videoSpec.frameRate > 0 ? videoSpec.frameRate
                : frameRateRange != null ? ((Number) frameRateRange.getUpper()).intValue() : 30;
        // The bit rate is neither scaled for the bit depth of dynamicRange, which is dropped here,
        // nor clamped to the spec's bit-rate range, as CameraX's resolver does.
        long bitrate = 14000000L * resolution.getWidth() * resolution.getHeight() / (1920 * 1080) * frameRate / 30;
        return new EncoderSettings(mimeType, -1, timebase, resolution, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface,
                ColorDataSpace.UNSPECIFIED, frameRate, frameRate, 1, (int) bitrate);
    }
}
