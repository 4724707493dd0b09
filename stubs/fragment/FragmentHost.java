// Stand-in for androidx's FragmentManager, as it routes permission results.
package fragment;

import java.util.ArrayDeque;
import java.util.HashMap;

/** The permission requests still waiting, and the fragment store. */
public class FragmentHost {
    public final ArrayDeque pendingRequests = new ArrayDeque();
    public final Store fragmentManager = new Store();

    /** Stand-in for androidx's FragmentStore: the active fragments by who. */
    public static class Store {
        public final HashMap fragments = new HashMap();

        public Fragment findFragment(String who) {
            return (Fragment) fragments.get(who);
        }
    }
}
