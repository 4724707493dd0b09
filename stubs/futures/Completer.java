// Stand-in for AndroidX Concurrent's CallbackToFutureAdapter.Completer (not served by Maven Central), under another name the app uses.
package futures;

import java.util.concurrent.CompletableFuture;

/**
 * Completes its future once, with a value or a failure.
 */
public final class Completer {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }
}
