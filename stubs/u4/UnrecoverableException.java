// Stand-in for Media3's Loader.UnexpectedLoaderException.
package u4;

/** A load failure retrying cannot fix. */
public class UnrecoverableException extends java.io.IOException {
    public UnrecoverableException(Throwable cause) {
        super(cause);
    }
}
