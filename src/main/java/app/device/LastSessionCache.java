/*
 * One process-wide Cache instance owns the values map, a plain HashMap that adds no locking of its
 * own and accepts a null key.
 */
package app.device;

import java.util.HashMap;
import java.util.Map;

/**
 * The watch SDK's cache of what the selected watch reported in its last session (instance.values);
 * connecting to a watch empties it.
 */
public final class LastSessionCache {
    public static final Cache instance = new Cache();

    public static final class Cache {
        public final Map<String, Object> values = new HashMap<>();
    }
}
