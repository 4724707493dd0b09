// Stand-in for CameraX's image proxy (not served by Maven Central), under the second name the app uses.
package cameracore;

/**
 * The same image as camera.Image; the app names it both ways.
 */
public interface Image extends camera.Image {
}
