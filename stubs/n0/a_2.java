// Stand-in for CameraX's ImageProcessingUtil error.
package n0;

/** An image that could not be converted or encoded. */
public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
