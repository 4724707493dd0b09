// Stand-in for Media3's Util.
package w3;

/** The empty byte array b, and audio encoding helpers. */
public class g0_2 {
    public static final byte[] b = new byte[0];

    /**
     * Returns the API level from which AudioFormat knows encoding; encodings it does not know
     * give Integer.MAX_VALUE, so they are never used.
     */
    public static int s(int encoding) {
        switch (encoding) {
            case 1:
            case 2:
            case 3:
                return 3;
            case 4:
            case 5:
            case 6:
                return 21;
            case 7:
            case 8:
                return 23;
            case 13:
                return 24;
            case 14:
                return 25;
            case 9:
            case 10:
            case 11:
            case 12:
            case 15:
            case 16:
            case 17:
            case 18:
                return 28;
            case 19:
                return 29;
            case 20:
                return 30;
            case 21:
            case 22:
                return 31;
            default:
                return Integer.MAX_VALUE;
        }
    }

    /** Returns the AudioFormat output channel mask for channelCount, or 0 when there is none. */
    public static int t(int channelCount) {
        switch (channelCount) {
            case 1:
                return android.media.AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return android.media.AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                return android.media.AudioFormat.CHANNEL_OUT_STEREO | android.media.AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return android.media.AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return android.media.AudioFormat.CHANNEL_OUT_QUAD | android.media.AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return android.media.AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return android.media.AudioFormat.CHANNEL_OUT_5POINT1 | android.media.AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return android.media.AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            default:
                return 0;
        }
    }
}
