// Stand-in for CameraX's FutureChain (androidx.camera, not served as a plain jar here).
package chain;

import async.AsyncValue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

/**
 * A future that more steps can follow; it ends as the future it is made from ends.
 */
public class ResultChain extends AsyncValue implements ChainedResult {
    /** A chain that ends as source ends. */
    public static ResultChain from(r7.w_2 source) {
        // This stub always wraps source in a new chain, even when source already is one, unlike
        // CameraX's FutureChain.from, which returns such a source as it is.
        ResultChain chain = new ResultChain();
        listen(source, (value, error) -> {
            if (error != null) {
                chain.completeExceptionally(error);
            } else {
                chain.complete(value);
            }
        });
        return chain;
    }

    /** Tells done the value or the failure future ends with. */
    public static void listen(r7.w_2 future, BiConsumer<Object, Throwable> done) {
        if (future instanceof CompletableFuture) {
            ((CompletableFuture<Object>) future).whenComplete(done);
            return;
        }
        i0.k_2.a(future, new i0.c_2() {
            @Override
            public void a(Object result) {
                done.accept(result, null);
            }

            @Override
            public void d(Throwable error) {
                done.accept(null, error);
            }
        }, Runnable::run);
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }

    public void addListener(Runnable listener, Executor executor) {
        a(listener, executor);
    }
}
