package androidx.camera.video.internal.compat.quirk;

/** Stand-in for CameraX's quirk that adds a quality some devices do not report. */
public class ExtraSupportedQualityQuirk {
}
