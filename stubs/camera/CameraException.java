package camera;

/** TODO */
public class CameraException extends Exception {
}
