// Stand-in for the Jieli RCSP SDK's EQ preset info.
package b4;

import java.util.List;

/**
 * Band count t, the presets u (one EQ setting each) and the shared band frequencies v. a is the
 * mode byte and b the attribute type it was built for.
 */
public class j_2 {
    public final byte a;
    public final int b;
    public int t;
    public List u;
    public int[] v;

    public j_2(byte mode, int type) {
        this.a = mode;
        this.b = type;
    }

    @Override
    public String toString() {
        return "EqPresetInfo{number=" + t + ", values=" + java.util.Arrays.toString(v) + ", eqInfos=" + u + "}";
    }
}
