// Stand-in for a value smoother over a window of a samples with factor b.
package g4;

/** C clamps. */
public class Smoother {
    public final int a;
    public final float b;
    public final boolean c;

    public Smoother(int window, float factor, boolean clamp) {
        this.a = window;
        this.b = factor;
        this.c = clamp;
    }
}
