// Stand-in for the Jieli RCSP SDK's EQ setting.
package app.touch;

/**
 * Mode b, dynamic flag c, band values d and band frequencies e. a is the flag the preset parser
 * builds it with.
 */
public class z_2 {
    public final boolean a;
    public int b;
    public boolean c;
    public byte[] d;
    public int[] e;

    public z_2() {
        this(false);
    }

    public z_2(boolean preset) {
        this.a = preset;
    }
}
