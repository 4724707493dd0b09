// Stand-in for Media3's HttpDataSource.HttpDataSourceException.
package y3;

/** Reason s. */
public class BadResponseException extends java.io.IOException {
    public final int s;

    public BadResponseException(String message, int reason) {
        super(message);
        this.s = reason;
    }
}
