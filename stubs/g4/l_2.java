// Stand-in for Media3's MergingMediaPeriod.
package g4;

/**
 * A period made of the periods L played together: I hears about it, J counts the periods still
 * preparing, and K holds all their track groups once every one is prepared.
 */
public class l_2 extends r_2 {
    public final Callback I;
    public int J;
    public final r_2[] L;
    public q4.j1_2 K;

    public l_2(Callback callback, r_2[] periods) {
        this.I = callback;
        this.L = periods;
        this.J = periods.length;
    }
}
