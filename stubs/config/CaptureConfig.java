// Stand-in for CameraX's CaptureConfig (not served by Maven Central).
package config;

/**
 * The options of a capture request.
 */
public final class CaptureConfig {
    public static final ConfigOption rotationOption = new ConfigOption("camerax.core.captureConfig.rotation");
}
