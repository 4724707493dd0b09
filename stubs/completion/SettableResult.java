// Stand-in for AndroidX Concurrent's ResolvableFuture (not served by Maven Central).
package completion;

import java.util.concurrent.CompletableFuture;

/**
 * A future that is completed by hand.
 */
public final class SettableResult extends CompletableFuture<Object> {
}
