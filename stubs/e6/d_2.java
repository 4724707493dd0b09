// Stand-in for Media3's WebVTT cue info.
package e6;

import java.util.List;

/** Id a, start b and end c in microseconds, text d, styles e. */
public class d_2 {
    public final String a;
    public final long b;
    public final long c;
    public final String d;
    public final List e;

    public d_2(String id, long startUs, long endUs, String text, List styles) {
        this.a = id;
        this.b = startUs;
        this.c = endUs;
        this.d = text;
        this.e = styles;
    }
}
