package e0;

/** Stand-in for CameraX's UseCaseConfig. */
public interface c3_2 {
}
