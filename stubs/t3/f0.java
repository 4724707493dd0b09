// Stand-in for Media3's MimeTypes.
package t3;

import android.media.AudioFormat;

/** C returns the AudioFormat encoding of an audio MIME type. */
public class f0 {
    /** Returns the encoding, or 0 (invalid) when the type has none. */
    public static int c(String mimeType, String codecs) {
        switch (mimeType) {
            case "audio/mpeg":
                return AudioFormat.ENCODING_MP3;
            case "audio/ac3":
                return AudioFormat.ENCODING_AC3;
            case "audio/eac3":
                return AudioFormat.ENCODING_E_AC3;
            case "audio/eac3-joc":
                return AudioFormat.ENCODING_E_AC3_JOC;
            case "audio/ac4":
                return AudioFormat.ENCODING_AC4;
            case "audio/vnd.dts":
                return AudioFormat.ENCODING_DTS;
            case "audio/vnd.dts.hd":
                return AudioFormat.ENCODING_DTS_HD;
            case "audio/true-hd":
                return AudioFormat.ENCODING_DOLBY_TRUEHD;
            case "audio/opus":
                return AudioFormat.ENCODING_OPUS;
            // Codecs is ignored, so AAC is always AAC LC; Media3 derives it from codecs, invalid
            // when codecs is null.
            case "audio/mp4a-latm":
                return AudioFormat.ENCODING_AAC_LC;
            default:
                return AudioFormat.ENCODING_INVALID;
        }
    }
}
