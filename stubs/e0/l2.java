// Stand-in for CameraX's SessionConfig.ValidatingBuilder.
package e0;

import java.util.ArrayList;

/** A adds one session config. */
public class l2 {
    public final ArrayList b = new ArrayList();

    /**
     * Only appends; CameraX's ValidatingBuilder merges each config's surfaces and options and
     * tracks whether the result is valid.
     */
    public void a(m2_2 config) {
        b.add(config);
    }
}
