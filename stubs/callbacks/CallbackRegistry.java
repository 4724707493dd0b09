// Stand-in for Jieli's listener list of the bond host (Jieli SDK, not served by any registry).
package callbacks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The bond listeners (listener.BondListener) a pairing host tells; safe to change while it is
 * being walked.
 */
public final class CallbackRegistry {
    public final List listeners = new CopyOnWriteArrayList();
}
