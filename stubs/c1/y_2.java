// Stand-in for CameraX's EncoderImpl.
package c1;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * O holds the input buffers in use, b reports an error (report is the same, as the buffer
 * callbacks name it), r_3 gives the presentation time of a new buffer, and i runs the encoder's
 * work.
 */
public abstract class y_2 implements Reporter {
    public final Set o = new HashSet();
    public TimeProvider r_3;
    public Executor i;

    public abstract void b(int errorType, String message, Throwable cause);

    @Override
    public void report(int errorType, String message, Throwable cause) {
        b(errorType, message, cause);
    }

    /** Stand-in for CameraX's TimeProvider: l is the time in microseconds. */
    public interface TimeProvider {
        long l();
    }
}
