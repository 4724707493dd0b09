// Stand-in for a class R8 merged from two roles.
package b1;

/**
 * A 16-bit attribute value a of the Jieli extended device info, and Media3's TS program map reader
 * for PID a of extractor b. As a reader it does not parse program maps; it skips each section it is
 * given.
 */
public class c_2 implements f6.b0_2 {
    public final int a;
    public final f6.d0_2 b;

    public c_2(int value) {
        this(null, value);
    }

    public c_2(f6.d0_2 extractor, int pid) {
        this.a = pid;
        this.b = extractor;
    }

    @Override
    public void c(w3.d0_2 timestampAdjuster, y4.p_2 output, da.c_2 idGenerator) {
    }

    @Override
    public void b(w3.s_2 section) {
        section.N(section.a());
    }
}
