// Stand-in for CameraX's MutableOptionsBundle.
package e0;

import config.ConfigOption;

import java.util.HashMap;

/** Configuration values by option id: b reads one (or the default), z sets one. */
public class t1 {
    public final HashMap values = new HashMap();

    public Object b(ConfigOption option, Object defaultValue) {
        return values.containsKey(option.id) ? values.get(option.id) : defaultValue;
    }

    public void z(ConfigOption option, Object value) {
        values.put(option.id, value);
    }
}
