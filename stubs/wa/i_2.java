// Stand-in for the Jieli RCSP SDK's switchable state.
package wa;

/** Enabled a, mode b, level c, extra d. */
public class i_2 {
    public boolean a;
    public int b;
    public float c;
    public int d;
}
