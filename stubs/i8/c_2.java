// Stand-in for Media3's FilteringManifestParser.
package i8;

import java.util.List;

/** Parser a limited to the stream keys b. */
public class c_2 implements u4.o {
    public final u4.o a;
    public final List b;
    public final int c;

    public c_2(u4.o parser, List streamKeys, int kind, boolean unused) {
        this.a = parser;
        this.b = streamKeys;
        this.c = kind;
    }
}
