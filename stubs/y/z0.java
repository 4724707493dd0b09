// Stand-in for CameraX's ImageCaptureException.
package y;

/** Error type a. */
public class z0 extends Exception {
    public final int a;

    public z0(int type, String message, Throwable cause) {
        super(message, cause);
        this.a = type;
    }
}
