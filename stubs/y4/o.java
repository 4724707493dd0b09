// Stand-in for Media3's ExtractorInput.
package y4;

/** Position, length, f (peek bytes into a buffer), readFully and n (skip bytes). */
public interface o {
    long getPosition();

    long getLength();

    void f(int offset, byte[] target, int length);

    void readFully(byte[] target, int offset, int length);

    void n(int length);
}
