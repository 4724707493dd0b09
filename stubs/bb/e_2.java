// Stand-in for the Jieli RCSP command parameter.
package bb;

/** Op v, sub-op a (set by b), path A. */
public class e_2 {
    public int v;
    public int a;
    public String A;

    public void b(int subOp) {
        this.a = subOp;
    }
}
