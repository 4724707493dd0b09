// Stand-in for the Jieli RCSP SDK's single-value setting (volume.
package app.touch;

/** Play mode): kind a, value b. */
public class y_2 {
    public final int a;
    public int b;

    public y_2(int kind) {
        this.a = kind;
    }
}
