// Stand-in for CameraX's per-use-case attach info.
package e0;

import java.util.List;

/** Session config a, use case config b, stream spec c, capture types d, attached e, active f. */
public class z2_2 {
    public final m2_2 a;
    public final c3_2 b;
    public final n_2 c;
    public final List d;
    public boolean e;
    public boolean f;

    public z2_2(m2_2 sessionConfig, c3_2 useCaseConfig, n_2 streamSpec, List captureTypes) {
        this.a = sessionConfig;
        this.b = useCaseConfig;
        this.c = streamSpec;
        this.d = captureTypes;
    }
}
