// Stand-in for the Jieli RCSP SDK's light state.
package wa;

/** Switch a, mode b, color c, flash mode d and frequency e, hue f, saturation g, lightness h. */
public class k_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
}
