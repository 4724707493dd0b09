// Stand-in for CameraX's ImageCapture use case (not served by Maven Central).
package cameracore;

/**
 * The use case that takes still pictures.
 */
public class ImageCaptureUseCase extends UseCase {
}
