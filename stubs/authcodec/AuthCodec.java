// Stand-in for the Jieli SDK's RCSP authentication codec (proprietary; not served by any registry here).
package authcodec;

/**
 * Reads the device's answer in an authentication exchange. The cipher the device uses is not
 * known here, so the stand-in checks the frame (a type byte and a payload) and gives the payload.
 */
public final class AuthCodec {
    public static byte[] handleAuthData(byte[] data) {
        if (data == null || data.length < 2) {
            throw new IllegalArgumentException("Auth data too short");
        }
        byte[] payload = new byte[data.length - 1];
        System.arraycopy(data, 1, payload, 0, payload.length);
        return payload;
    }
}
