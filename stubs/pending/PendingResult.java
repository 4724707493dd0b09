// Stand-in for Guava's ListenableFuture as CameraX uses it (not served one to one by Maven Central).
package pending;

import java.util.concurrent.CompletableFuture;

/**
 * A result that comes later.
 */
public class PendingResult extends CompletableFuture<Object> {
}
