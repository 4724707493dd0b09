package u4;

/** Stand-in for Media3's Loader.UnexpectedLoaderException: a load failure retrying cannot fix. */
public class UnrecoverableException extends java.io.IOException {
    public UnrecoverableException(Throwable cause) {
        super(cause);
    }
}
