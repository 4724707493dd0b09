// Stand-in for CameraX's SmallDisplaySizeQuirk.
package androidx.camera.camera2.internal.compat.quirk;

/** Devices that report a display size smaller than the real one. */
public class SmallDisplaySizeQuirk {
}
