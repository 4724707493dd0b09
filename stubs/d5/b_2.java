// Stand-in for Media3's PS extractor helper.
package d5;

/** A peeks the big-endian 32-bit word at position. */
public class b_2 {
    public static int a(int position, byte[] data) {
        return (data[position] & 0xff) << 24 | (data[position + 1] & 0xff) << 16 | (data[position + 2] & 0xff) << 8
                | data[position + 3] & 0xff;
    }
}
