// Stand-in for Media3's AudioOffloadSupport.
package c4;

/** Format a supported, b gapless, c speed changes. d is "not supported". */
public class j_2 {
    public static final j_2 d = new j_2(false, false, false);
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public j_2(boolean formatSupported, boolean gaplessSupported, boolean speedChangeSupported) {
        this.a = formatSupported;
        this.b = gaplessSupported;
        this.c = speedChangeSupported;
    }
}
