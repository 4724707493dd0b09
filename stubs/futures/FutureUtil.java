// Stand-in for CameraX's Futures helpers (not served by Maven Central).
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

import pending.PendingResult;

/**
 * Callbacks on futures, and futures that cannot be cancelled from outside.
 */
public final class FutureUtil {
    public static void addCallback(CompletableFuture<Object> future, i0.c_2 callback, Executor executor) {
        future.whenCompleteAsync((result, error) -> {
            if (error == null) {
                callback.a(result);
            } else {
                callback.d(error instanceof CompletionException && error.getCause() != null ? error.getCause() : error);
            }
        }, executor);
    }

    /**
     * A future that ends as future does; cancelling it leaves future running.
     */
    public static PendingResult nonCancelling(CompletableFuture<Object> future) {
        PendingResult result = new PendingResult();
        future.whenComplete((value, error) -> {
            if (error == null) {
                result.complete(value);
            } else {
                result.completeExceptionally(error);
            }
        });
        return result;
    }
}
