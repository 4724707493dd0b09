// Stand-in for CameraX's EncoderImpl (not served by Maven Central).
package encoder;

import android.media.MediaCodec;

/**
 * An encoder around a MediaCodec and its state: 1 configured, 2 started, 3 paused, 5 and 6
 * pending start (6 then pause), 7 pending release, 8 error, 9 released.
 */
public class Codec {
    public final String tag;
    public final MediaCodec mediaCodec;
    public final Object input;
    public int state = 1;
    public boolean sourceStopped;
    public boolean stopInsteadOfFlush;
    public boolean codecFlushed;

    public Codec(String tag, MediaCodec mediaCodec, Object input) {
        this.tag = tag;
        this.mediaCodec = mediaCodec;
        this.input = input;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void start() {
        mediaCodec.start();
        codecFlushed = false;
        setState(2);
    }

    public void pause() {
        setState(3);
    }

    public void resetCodec() {
        mediaCodec.reset();
        codecFlushed = false;
    }

    public void release() {
        mediaCodec.release();
        setState(9);
    }
}
