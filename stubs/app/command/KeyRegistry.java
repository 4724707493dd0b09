// Stand-in for camera_android_camerax's Pigeon instance manager (not served by Maven Central).
package app.command;

import java.util.IdentityHashMap;

/**
 * Gives each host object one identifier shared with Dart. Host-made identifiers start at 65536,
 * above the range the Dart side hands out.
 */
public final class KeyRegistry {
    /**
     * Holds instances strongly, unlike Pigeon's instance manager, which keeps weak references.
     */
    private final IdentityHashMap identifiers = new IdentityHashMap();
    private long next = 65536;

    public boolean containsKey(Object instance) {
        return identifiers.containsKey(instance);
    }

    /** Returns the identifier of instance, registering it first when it has none. */
    public long valueFor(Object instance) {
        Long identifier = (Long) identifiers.get(instance);
        if (identifier == null) {
            identifier = next++;
            identifiers.put(instance, identifier);
        }
        return identifier;
    }
}
