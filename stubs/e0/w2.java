// Stand-in for CameraX's TagBundle.
package e0;

import android.util.ArrayMap;

import java.util.Map;

/** Tags a, b the empty bundle. */
public class w2 {
    public static final w2 b = new w2(new ArrayMap());
    public final Map a;

    public w2(Map tags) {
        this.a = tags;
    }
}
