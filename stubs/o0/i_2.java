// Stand-in for the Jieli RCSP SDK's extended device info.
package o0;

/** C is the type of the last attribute read, the other fields hold one parsed attribute each. */
public class i_2 {
    public final int a;
    public ya.j_2 b;
    public int c;
    public b1.c_2 d;
    public ya.g_2 e;
    public ya.e_2 f;
    public ya.b_2 g;
    public ya.a_2 h;
    public ya.h_2 i;
    public ya.c_2 j;
    public ya.f_2 k;
    public ya.a_2 l;
    public a5.c_2 m;
    public wa.d_2 n;

    public i_2(int kind) {
        this.a = kind;
    }
}
