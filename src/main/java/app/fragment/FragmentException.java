/*
 * Unchecked, being an IllegalStateException, and carries only its message.
 */
package app.fragment;

/**
 * A fragment used against its life cycle.
 */
public final class FragmentException extends IllegalStateException {
    public FragmentException(String message) {
        super(message);
    }
}
