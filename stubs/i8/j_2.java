// Stand-in for the Jieli RCSP manager that keeps the device-status store q.
package i8;

public abstract class j_2 extends v9.l_2 {
    public app.dispatch.d_2 q;
}
