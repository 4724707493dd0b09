// Stand-in for Media3's AudioCapabilities provider over the capabilities source a.
package c4;

public class h0_2 {
    public final v9.e_2 a;

    public h0_2(v9.e_2 source) {
        this.a = source;
    }
}
