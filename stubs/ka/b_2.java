// Stand-in for the Jieli RCSP request that wraps one command parameter a.
package ka;

public class b_2 {
    public final bb.e_2 a;

    public b_2(bb.e_2 param) {
        this.a = param;
    }
}
