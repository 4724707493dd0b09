package h1;

/** Stand-in for androidx's CallbackToFutureAdapter.Resolver: attaches the completer, returns a tag. */
public interface FutureProvider {
    Object setFutureResult(Future completer);
}
