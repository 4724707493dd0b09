// Stand-in for CameraX's quirk that adds a quality some devices do not report.
package androidx.camera.video.internal.compat.quirk;

public class ExtraSupportedQualityQuirk {
}
