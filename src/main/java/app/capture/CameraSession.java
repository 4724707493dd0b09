/*
 * Stores a session's option values, keyed by their string ids.
 */
package app.capture;

import app.camera.KeyParam;

import java.util.HashMap;

/**
 * A camera session and the options it was configured with.
 */
public final class CameraSession {
    /**
     * Option values by option id.
     */
    public static final class Options {
        public final HashMap<String, Object> values = new HashMap<>();

        public Object retrieve(KeyParam key, Object defaultValue) {
            // containsKey is checked first, so a stored null stays null instead of being replaced
            // by defaultValue.
            return values.containsKey(key.id) ? values.get(key.id) : defaultValue;
        }
    }

    public final Options options = new Options();
}
