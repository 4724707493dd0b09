// Stand-in for CameraX's ImageCapture use case.
package camera;

/** The still-image capture use case. */
public abstract class ImageCaptureUseCase extends UseCase {
}
