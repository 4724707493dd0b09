// Stand-in for Media3's ExtractorInput.
package y4;

/** Position, length, f (peek bytes into a buffer), readFully and n (skip bytes). */
public interface o {
    long getPosition();

    long getLength();

    void f(int offset, byte[] target, int length);

    void readFully(byte[] target, int offset, int length);

    /**
     * Reads length bytes into target from offset on; the flag says whether the input may end
     * first, which this input does not allow, so it is always true when it returns.
     */
    default boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        readFully(target, offset, length);
        return true;
    }

    void n(int length);
}
