// Stand-in for Media3's MediaPeriod.
package g4;

/** A period of media; a0 holds its track groups once it is prepared, and e checks that it is. */
public abstract class r_2 implements q4.d1_2 {
    public q4.j1_2 a0;

    public void e() {
        if (a0 == null) {
            throw new IllegalStateException("The period is not prepared.");
        }
    }

    /** Stand-in for MediaPeriod.Callback: f hears that a period is prepared. */
    public interface Callback extends q4.c1_2 {
        void f(r_2 period);
    }
}
