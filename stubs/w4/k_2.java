// Stand-in for Media3's MediaCodecVideoRenderer.
package w4;

/** Built from builder a. */
public class k_2 implements a4.a_2 {
    public final i_2 a;

    public k_2(i_2 builder) {
        this.a = builder;
    }
}
