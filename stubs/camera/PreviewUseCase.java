package camera;

/** TODO */
public class PreviewUseCase {
}
