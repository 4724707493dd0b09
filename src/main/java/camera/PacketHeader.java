/*
 * Holds a shared three-byte header sequence and a mutable marker byte.
 */
package camera;

public abstract class PacketHeader {
    public static byte marker;

    public static final byte[] headerBytes = {-2, -36, -70};
}
