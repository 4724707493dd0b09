// Stand-in for Media3's RTSP authentication info (not served by Maven Central).
package rtsp;

import android.net.Uri;
import android.util.Base64;

import auth.Credentials;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import parsing.ParserException;

/**
 * What a server's WWW-Authenticate header asks for: mechanism 1 is Basic, 2 is Digest (RFC 2617,
 * with realm, nonce and opaque).
 */
public final class AuthInfo {
    public static final int BASIC = 1;
    public static final int DIGEST = 2;

    public final int mechanism;
    public final String realm;
    public final String nonce;
    public final String opaque;

    public AuthInfo(int mechanism, String realm, String nonce, String opaque) {
        this.mechanism = mechanism;
        this.realm = realm;
        this.nonce = nonce;
        this.opaque = opaque;
    }

    /**
     * The Authorization header for a request of methodName to uri.
     */
    public String authorize(Credentials credentials, Uri uri, String methodName) throws ParserException {
        if (mechanism == BASIC) {
            byte[] pair = (credentials.username + ":" + credentials.password).getBytes(StandardCharsets.UTF_8);
            return "Basic " + Base64.encodeToString(pair, Base64.NO_WRAP);
        }
        // Any mechanism other than 1 is handled as Digest here, unlike Media3, which throws a
        // ParserException for an unknown one.
        try {
            String ha1 = md5(credentials.username + ":" + realm + ":" + credentials.password);
            String ha2 = md5(methodName + ":" + uri);
            String response = md5(ha1 + ":" + nonce + ":" + ha2);
            String header = "Digest username=\"" + credentials.username + "\", realm=\"" + realm + "\", nonce=\"" + nonce
                    + "\", uri=\"" + uri + "\", response=\"" + response + "\"";
            return opaque == null || opaque.isEmpty() ? header : header + ", opaque=\"" + opaque + "\"";
        } catch (NoSuchAlgorithmException e) {
            throw ParserException.createMalformed("MD5 is not available", e);
        }
    }

    static String md5(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }
}
