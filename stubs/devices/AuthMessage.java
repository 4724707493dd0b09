// Stand-in for a Jieli SDK authentication message (not served by any registry here).
package devices;

/**
 * The bytes a device sent during authentication.
 */
public final class AuthMessage {
    public final byte[] data;

    public AuthMessage(byte[] data) {
        this.data = data;
    }
}
