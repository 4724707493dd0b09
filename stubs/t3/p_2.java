// Stand-in for Media3's Format.
package t3;

/** Codecs k, sample MIME type n, channel count F, sample rate G. */
public class p_2 {
    public String k;
    public String n;
    public int F = -1;
    public int G = -1;
}
