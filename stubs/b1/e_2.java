// Stand-in for CameraX's resolved audio sample rates.
package b1;

/** Capture a, encode b. */
public class e_2 {
    public final int a;
    public final int b;

    public e_2(int capture, int encode) {
        this.a = capture;
        this.b = encode;
    }
}
