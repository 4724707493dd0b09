package v9;

import java.util.List;

/** Stand-in for Media3's WebVTT subtitle: the parsed cues a in file order. */
public class j_2 {
    public final List a;

    public j_2(List cues) {
        this.a = cues;
    }
}
