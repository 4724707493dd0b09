// Stand-in for CameraX's wrapping image-available listener.
package b4;

/**
 * C tells listener b that proxy a has an image, so the listener sees the wrapper and not the inner
 * reader.
 */
public class c_2 implements e0.l1 {
    public final int k;
    public final e0.m1_2 a;
    public final e0.l1 b;

    public c_2(int kind, e0.m1_2 proxy, e0.l1 listener) {
        this.k = kind;
        this.a = proxy;
        this.b = listener;
    }

    @Override
    public void c(e0.m1_2 reader) {
        b.c(a);
    }
}
