// Stand-in for a class R8 merged from two roles.
package j9;

/**
 * Media3's audio processor chain (the processors a) and the Jieli command callback (name b,
 * callback c, response parser d).
 */
public class j_2 {
    public final u3.l_2[] a;
    public final String b;
    public final ba.c_2 c;
    public final jb.d_2 d;

    public j_2(u3.l_2[] processors) {
        this.a = processors;
        this.b = null;
        this.c = null;
        this.d = null;
    }

    public j_2(String name, ba.c_2 callback, jb.d_2 parser) {
        this.a = null;
        this.b = name;
        this.c = callback;
        this.d = parser;
    }
}
