package h1;

/**
 * Stand-in for AndroidX Concurrent's CallbackToFutureAdapter.Resolver: starts the operation whose
 * result completer takes, and returns a label for it.
 */
public interface j_2 {
    Object j(i_2 completer);
}
