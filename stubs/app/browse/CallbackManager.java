// Stand-in for the callback list of Jieli's RCSP client (Jieli SDK, not served by any registry).
package app.browse;

import java.util.ArrayList;

/**
 * The callbacks registered with a client, in registration order; release drops them all.
 */
public final class CallbackManager {
    public final ArrayList callbacks = new ArrayList();

    public void release() {
        callbacks.clear();
    }
}
