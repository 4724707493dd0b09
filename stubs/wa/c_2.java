// Stand-in for the Jieli RCSP SDK's indexed value point.
package wa;

/** Index a, value b. */
public class c_2 {
    public int a;
    public float b;
}
