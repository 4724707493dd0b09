// Stand-in for CameraX's RequestMonitor (not served by Maven Central).
package tracking;

import java.util.ArrayList;

/**
 * The capture requests still running, by the listeners that wait for them.
 */
public final class RequestMonitor {
    public final ArrayList<Object> listeners = new ArrayList<>();
}
