// Stand-in for androidx's CallbackToFutureAdapter.Resolver.
package futures;

/** Attaches the completer of a new future; returns a tag for debugging. */
public interface CompleterAttacher {
    Object setFuture(Completer completer);
}
