// Stand-in for CameraX's EncoderImpl.
package c1;

import java.util.HashSet;
import java.util.Set;

/** O holds the input buffers in use, b reports an error. */
public abstract class y_2 {
    public final Set o = new HashSet();

    public abstract void b(int errorType, String message, Throwable cause);
}
