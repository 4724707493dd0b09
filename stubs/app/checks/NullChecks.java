// Stand-in for Kotlin's parameter null check (Intrinsics.throwParameterIsNullNPE), which
// kotlin-stdlib keeps private.
package app.checks;

/**
 * Fails a call that got null for a parameter declared non-null.
 */
public final class NullChecks {
    /**
     * Kotlin's version also names the calling method in the message.
     */
    public static void throwParamNull(String parameter) {
        throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
    }
}
