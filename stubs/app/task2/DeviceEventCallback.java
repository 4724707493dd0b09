// Stand-in for the connection callback Jieli's RCSP helpers register with their client (Jieli SDK, not served by any registry).
package app.task2;

import browse.BrowseCallback;

/**
 * A helper's own connection callback, registered with the client and removed when the helper is
 * released.
 */
public class DeviceEventCallback extends BrowseCallback {
}
