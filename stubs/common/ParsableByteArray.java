// Stand-in for Media3's ParsableByteArray (not served by Maven Central).
package common;

/**
 * A byte array read from a position up to a limit.
 */
public final class ParsableByteArray {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public ParsableByteArray() {
    }

    /** An array of length bytes, all readable. */
    public ParsableByteArray(int length) {
        data = new byte[length];
        limit = length;
    }

    /**
     * Makes room for length bytes and starts over: position 0, limit length.
     */
    public void reserve(int length) {
        if (data.length < length) {
            data = new byte[length];
        }
        position = 0;
        limit = length;
    }

    /**
     * Starts over on the first length bytes of bytes.
     */
    public void writeBytes(int length, byte[] bytes) {
        data = bytes;
        position = 0;
        limit = length;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /** The next four bytes, big-endian. */
    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
