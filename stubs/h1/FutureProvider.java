// Stand-in for androidx's CallbackToFutureAdapter.Resolver.
package h1;

/** Attaches the completer, returns a tag. */
public interface FutureProvider {
    Object setFutureResult(Future completer);
}
