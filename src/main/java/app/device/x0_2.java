package app.device;

import java.util.HashMap;
import java.util.Map;

/**
 * The watch SDK's cache of what the selected watch reported in its last session (a.a); connecting
 * to a watch empties it.
 */
public final class x0_2 {
    public static final Cache a = new Cache();

    public static final class Cache {
        public final Map<String, Object> a = new HashMap<>();
    }
}
