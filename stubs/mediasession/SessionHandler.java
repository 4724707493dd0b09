// Stand-in for Media3 session's controller registry holder (not served by Maven Central).
package mediasession;

import java.util.LinkedHashMap;

/**
 * Keeps the info of each connected controller by id.
 */
public final class SessionHandler {
    /**
     * Controller infos by id.
     */
    public static final class Registry {
        public final LinkedHashMap<Object, ClientInfo> entries = new LinkedHashMap<>();
    }

    public final Registry registry = new Registry();
}
