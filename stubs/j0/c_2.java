// Stand-in for CameraX's ImageInfo wrapper around one immutable image info a.
package j0;

public class c_2 {
    public final s0.i_2 a;

    public c_2(s0.i_2 info) {
        this.a = info;
    }
}
