// Stand-in for Media3's Sonic speed and pitch processor (not served by Maven Central as a plain jar).
package audio;

import java.nio.ByteBuffer;

/**
 * Changes the speed and pitch of the audio it is given; its state is set by the chain that owns it.
 */
public final class PlaybackProcessor implements AudioProcessor {
    /**
     * Starts at zero and null, not Media3's 1, NOT_SET and EMPTY_BUFFER.
     */
    public float speed;
    public float pitch;
    public AudioFormat inputFormat;
    public AudioFormat outputFormat;
    public AudioFormat pendingInputFormat;
    public AudioFormat pendingOutputFormat;
    public ByteBuffer inputBuffer;
    public ByteBuffer outputBuffer;
    public int outputIndex;
}
