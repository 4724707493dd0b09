// Stand-in for Media3's HttpDataSource.InvalidResponseCodeException.
package y3;

/** The response code a. */
public class HttpError extends java.io.IOException {
    public final int a;

    public HttpError(int responseCode) {
        super("Response code: " + responseCode);
        this.a = responseCode;
    }
}
