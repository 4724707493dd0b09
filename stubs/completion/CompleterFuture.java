// Stand-in for AndroidX Concurrent's CallbackToFutureAdapter.SafeFuture (not served by Maven Central).
package completion;

import java.util.concurrent.CompletableFuture;

/**
 * The future a FutureCompleter completes.
 */
public final class CompleterFuture extends CompletableFuture<Object> {
    public final FutureCompleter completer;

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
