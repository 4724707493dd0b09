// Stand-in for CameraX's VideoProfileProxy.
package e0;

import android.util.Size;

/**
 * Codec a, media type b, bitrate c, frame rate d, width e, height f, profile g, bit depth h, chroma
 * subsampling i, HDR format j.
 */
public class j_2 {
    public final int a;
    public final String b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final int g;
    public final int h;
    public final int i;
    public final int j;

    public j_2(int codec, String mediaType, int bitrate, int frameRate, int width, int height, int profile,
            int bitDepth, int chromaSubsampling, int hdrFormat) {
        this.a = codec;
        this.b = mediaType;
        this.c = bitrate;
        this.d = frameRate;
        this.e = width;
        this.f = height;
        this.g = profile;
        this.h = bitDepth;
        this.i = chromaSubsampling;
        this.j = hdrFormat;
    }

    /** Returns the resolution, width e by height f. */
    public Size a() {
        return new Size(e, f);
    }
}
