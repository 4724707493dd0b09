// Stand-in for Media3's FlagSet (not served by Maven Central).
package core;

import android.util.SparseBooleanArray;

/**
 * A set of int flags, such as the events a player reported in one batch.
 */
public final class FlagSet {
    final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }
}
