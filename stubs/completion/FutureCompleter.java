// Stand-in for AndroidX Concurrent's CallbackToFutureAdapter.Completer (not served by Maven Central).
package completion;

/**
 * Completes its future once, with a value or a failure; tag names it in messages.
 */
public final class FutureCompleter {
    public CompleterFuture future;
    public SettableResult cancellationFuture;
    public Object tag;

    public boolean set(Object value) {
        return future != null && future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future != null && future.completeExceptionally(error);
    }
}
