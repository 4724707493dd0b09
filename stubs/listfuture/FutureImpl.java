// Stand-in for CameraX's ListFuture.
package listfuture;

/** A future of a list, completed through its completer. */
public class FutureImpl {
    public futures.Completer completer;
}
