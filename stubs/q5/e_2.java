// Stand-in for Media3's MatroskaExtractor.Track (not served by Maven Central).
package q5;

/**
 * One TrackEntry as its elements are read. a is whether the file is WebM, b the name, c the codec
 * id, d the number, e the track type, f the default sample duration, h the block addition type,
 * i whether its content is encrypted, j the stripped header bytes, k the key, l the codec private
 * data, n-w the video geometry, x the projection data, y the stereo mode, z whether colour
 * information was given, A-O the colour values, P the Dolby Vision configuration, Q-S channel
 * count, bit depth and sample rate, T and U the codec delay and seek pre-roll, X and Y the forced
 * and default flags, Z the language, and a0 the output its samples go to.
 */
public final class e_2 {
    /**
     * Every field starts at zero, false or null here; Media3's Track starts several otherwise,
     * such as channel count 1, sample rate 8000 and the default flag true.
     */
    public boolean a;
    public String b;
    public String c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public boolean i;
    public byte[] j;
    public y4.d0_2 k;
    public byte[] l;
    public int n;
    public int o;
    public int p;
    public int q;
    public int r;
    public int s;
    public int t;
    public float u;
    public float v;
    public float w;
    public byte[] x;
    public int y;
    public boolean z;
    public int A;
    public int B;
    public int C;
    public int D;
    public int E;
    public float F;
    public float G;
    public float H;
    public float I;
    public float J;
    public float K;
    public float L;
    public float M;
    public float N;
    public float O;
    public byte[] P;
    public int Q;
    public int R;
    public int S;
    public long T;
    public long U;
    public boolean W;
    public boolean X;
    public boolean Y;
    public String Z;
    public extractor.TrackOutput a0;
}
