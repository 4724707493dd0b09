// Stand-in for Guava's collection checks (the shrunk copy bundled with Media3; not one to one with Guava).
package collect;

/**
 * Checks on what goes into a collection.
 */
public final class Preconditions {
    public static void checkPair(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static Object requireValue(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
