// Stand-in for a Guava ListenableFuture as the Health Connect client uses it (not served one to one by Maven Central).
package async;

import java.util.concurrent.CompletableFuture;

/**
 * A value that comes later.
 */
public class AsyncValue extends CompletableFuture<Object> {
}
