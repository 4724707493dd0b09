package v0;

/**
 * Stand-in for CameraX's VideoCapture use case, passed along only.
 */
public final class l0_2 {
}
