// Stand-in for CameraX's quirk for JPEGs with bytes before their start marker.
package androidx.camera.core.internal.compat.quirk;

/**
 * Present in a device's quirks when its camera puts bytes before the JPEG's start-of-image marker;
 * the JPEG copy then drops them.
 */
public final class IncorrectJpegMetadataQuirk {
}
