package camera;

/** TODO */
public class ImageCaptureUseCase {
}
