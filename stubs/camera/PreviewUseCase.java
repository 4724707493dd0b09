// Stand-in for CameraX's Preview use case.
package camera;

/** The preview use case. */
public abstract class PreviewUseCase extends UseCase {
}
