// Stand-in for Media3's ExtractorInput.
package y4;

/** Position, length and f (peek bytes into a buffer). */
public interface o {
    long getPosition();

    long getLength();

    void f(int offset, byte[] target, int length);
}
