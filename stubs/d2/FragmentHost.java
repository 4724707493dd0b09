// Stand-in for androidx's FragmentManager.
package d2;

import java.util.ArrayDeque;

/**
 * As it routes activity and permission results: the launched fragments still waiting, and the
 * fragment store c.
 */
public class FragmentHost {
    public final ArrayDeque pendingActivityResults = new ArrayDeque();
    public final Store c = new Store();

    /** The state kept while the activity is recreated: the who of each active fragment. */
    public android.os.Bundle saveFragmentState() {
        // Only the whos of active fragments are kept; androidx's FragmentManager also saves each
        // fragment's state and its back stack.
        android.os.Bundle state = new android.os.Bundle();
        state.putStringArrayList("active", new java.util.ArrayList<String>(c.fragments.keySet()));
        return state;
    }

    /** Stand-in for androidx's FragmentStore: the active fragments by who. */
    public static class Store {
        public final java.util.HashMap fragments = new java.util.HashMap();

        public Fragment findFragmentByWho(String who) {
            return (Fragment) fragments.get(who);
        }
    }
}
