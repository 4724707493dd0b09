// Stand-in for Media3's AudioProcessor (not served by Maven Central as a plain jar).
package audio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One step of the audio sink's processing chain.
 */
public interface AudioProcessor {
    /** The buffer a processor holds while it has no data. */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
}
