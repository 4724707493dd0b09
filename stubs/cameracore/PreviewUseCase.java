// Stand-in for CameraX's Preview use case (not served by Maven Central).
package cameracore;

/**
 * The use case that shows the camera picture.
 */
public class PreviewUseCase extends UseCase {
}
