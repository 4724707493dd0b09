// Stand-in for Media3's WebVTT subtitle.
package v9;

import java.util.List;

/** The parsed cues a in file order. */
public class j_2 {
    public final List a;

    public j_2(List cues) {
        this.a = cues;
    }
}
