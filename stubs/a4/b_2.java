// Stand-in for an immutable key-value attribute set.
package a4;

import java.util.HashMap;
import java.util.Map;

/** A holds the values, b is the empty set. Two sets are equal when their maps are. */
public class b_2 {
    public static final b_2 b = new b_2(new HashMap());
    public final Map a;

    public b_2(Map values) {
        this.a = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && a.equals(((b_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
