// Stand-in for CameraX's Futures helpers (androidx.camera, not served as a plain jar here).
package chain;

import future.AsyncResult;

import java.util.concurrent.Executor;

/**
 * Steps on futures: transform follows a future with the future a function makes of its value,
 * addCallback tells a callback how it ended, wrap gives a chain of it.
 */
public final class Chains {
    private Chains() {
    }

    public static ResultChain transform(AsyncResult source, i0.a_2 function, Executor executor) {
        ResultChain chain = new ResultChain();
        ResultChain.listen(source, (value, error) -> {
            if (error != null) {
                chain.completeExceptionally(error);
                return;
            }
            executor.execute(() -> {
                try {
                    ResultChain.listen(function.apply(value), (next, failure) -> {
                        if (failure != null) {
                            chain.completeExceptionally(failure);
                        } else {
                            chain.complete(next);
                        }
                    });
                } catch (Exception e) {
                    chain.completeExceptionally(e);
                }
            });
        });
        return chain;
    }

    public static void addCallback(ChainedResult future, i0.c_2 callback, Executor executor) {
        ResultChain.listen(future, (value, error) -> executor.execute(() -> {
            if (error != null) {
                callback.d(error);
            } else {
                callback.a(value);
            }
        }));
    }

    public static ResultChain wrap(ChainedResult future) {
        return ResultChain.from(future);
    }
}
