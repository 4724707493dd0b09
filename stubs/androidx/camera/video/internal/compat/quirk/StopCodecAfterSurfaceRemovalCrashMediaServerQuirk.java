// Stand-in for CameraX's StopCodecAfterSurfaceRemovalCrashMediaServerQuirk (not served by Maven Central).
package androidx.camera.video.internal.compat.quirk;

/**
 * Marks devices that need this video encoder workaround.
 */
public final class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
