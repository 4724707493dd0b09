// Stand-in for CameraX's OptionsBundle.
package e0;

import java.util.HashMap;

/** A fixed set of configuration values by option id; v copies a mutable one. */
public class y1 {
    public final HashMap values;

    public y1(HashMap values) {
        this.values = values;
    }

    public static y1 v(t1 config) {
        return new y1(new HashMap(config.values));
    }
}
