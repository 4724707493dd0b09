// Stand-in for Media3's ParserException.
package t3;

public class g0_2 extends java.io.IOException {
    public g0_2(String message) {
        super(message);
    }

    /** Builds the exception for content that is not well formed. */
    public static g0_2 a(Throwable cause, String message) {
        g0_2 e = new g0_2(message);
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }
}
