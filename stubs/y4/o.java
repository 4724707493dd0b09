// Stand-in for Media3's ExtractorInput.
package y4;

/**
 * Media3's ExtractorInput (extractor.ExtractorInput) under its shrunk name: f peeks bytes into a
 * buffer (the readFully of extractor.ExtractorInput), readFully reads them, n skips bytes.
 */
public interface o extends extractor.ExtractorInput {
    void f(int offset, byte[] target, int length);

    @Override
    default void readFully(int offset, byte[] target, int length) {
        f(offset, target, length);
    }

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
