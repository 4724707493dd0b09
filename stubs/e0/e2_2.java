// Stand-in for a list holder R8 merged from two roles.
package e0;

import java.util.ArrayList;
import java.util.List;

/**
 * CameraX's Quirks (c returns the entry of one class, d all of them) and the Jieli alarm list. a
 * holds the entries.
 */
public class e2_2 {
    public final ArrayList a;
    public final int b;

    public e2_2(List entries) {
        this(0, entries);
    }

    public e2_2(int kind, List entries) {
        this.b = kind;
        this.a = new ArrayList(entries);
    }

    /** Returns the first entry that is an instance of type, or null. */
    public Object c(Class type) {
        for (Object entry : a) {
            if (type.isInstance(entry)) {
                return entry;
            }
        }
        return null;
    }

    /** Returns the entries that are instances of type, in order. */
    public ArrayList d(Class type) {
        ArrayList matches = new ArrayList();
        for (Object entry : a) {
            if (type.isInstance(entry)) {
                matches.add(entry);
            }
        }
        return matches;
    }
}
