// Stand-in for AndroidX Concurrent's CallbackToFutureAdapter (not served by Maven Central).
package adapter;

import completion.CompleterFuture;
import completion.FutureCompleter;

/**
 * Turns work that completes a FutureCompleter into a future.
 */
public final class FutureAdapter {
    /**
     * Starts work with a completer; what it returns tags the completer.
     */
    public interface Resolver {
        Object attachCompleter(FutureCompleter completer) throws Exception;
    }

    public static CompleterFuture getFuture(Resolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        try {
            // Null leaves the tag null here; AndroidX then tags with the resolver's class.
            completer.tag = resolver.attachCompleter(completer);
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
