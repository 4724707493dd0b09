// Stand-in for CameraX's use case base class (not served by Maven Central).
package cameracore;

/**
 * One way of using the camera (preview, still capture, video ...).
 */
public class UseCase {
}
