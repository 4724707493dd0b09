// Stand-in for CameraX's ExtraCroppingQuirk.
package androidx.camera.camera2.internal.compat.quirk;

/** Devices that crop the output more than asked. */
public class ExtraCroppingQuirk {
}
