// Stand-in for the Jieli RCSP SDK's fixed-length data record.
package pc;

import java.util.HashMap;

/** Values a keyed by slot. */
public class h_2 {
    public final int b;
    public final HashMap a = new HashMap();

    public h_2(int kind) {
        this.b = kind;
    }
}
