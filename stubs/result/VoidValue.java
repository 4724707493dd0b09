// Stand-in for Kotlin's Unit as a Health Connect call's result (the callers cast to it).
package result;

/**
 * The result of a call that returns nothing.
 */
public final class VoidValue {
    public static final VoidValue INSTANCE = new VoidValue();
}
