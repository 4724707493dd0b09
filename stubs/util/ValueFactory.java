// Stand-in for Kotlin's Function0 as AndroidX Activity's lazy initializers implement it.
package util;

/** Makes a value when it is first asked for. */
public interface ValueFactory {
    Object provide();
}
