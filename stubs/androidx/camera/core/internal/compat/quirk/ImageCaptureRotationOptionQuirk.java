// Stand-in for CameraX's ImageCaptureRotationOptionQuirk (not served by Maven Central).
package androidx.camera.core.internal.compat.quirk;

/**
 * Marks devices whose JPEG rotation option is not honoured.
 */
public final class ImageCaptureRotationOptionQuirk {
}
