// Stand-in for Media3's FlagSet.Builder, merged by the shrinker with another small class that holds a buffer (not served by Maven Central).
package input;

import android.util.SparseBooleanArray;

import core.FlagSet;

/**
 * Collects int flags into a FlagSet; the kind constructor makes the other merged class, which
 * only holds buffer.
 */
public final class KeyEventResponder {
    public final int kind;
    public Object buffer;
    final SparseBooleanArray flags = new SparseBooleanArray();

    public KeyEventResponder() {
        this(-1);
    }

    public KeyEventResponder(int kind) {
        this.kind = kind;
    }

    /**
     * Adds a flag.
     */
    public KeyEventResponder a(int flag) {
        // Adding after build works here; Media3's builder then throws IllegalStateException.
        flags.append(flag, true);
        return this;
    }

    public FlagSet build() {
        return new FlagSet(flags.clone());
    }
}
