// Stand-in for CameraX's SettableImageProxy.
package y;

import android.util.Size;

/** An image with its own size and image info. */
public class s1_2 implements f1_2 {
    public final f1_2 a;
    public final Size b;
    public final j0.c_2 c;

    public s1_2(f1_2 image, Size size, j0.c_2 info) {
        this.a = image;
        this.b = size;
        this.c = info;
    }

    @Override
    public int getWidth() {
        return b.getWidth();
    }

    @Override
    public int getHeight() {
        return b.getHeight();
    }

    @Override
    public s0.i_2 d() {
        return c.a;
    }

    @Override
    public e1_2[] c() {
        return a.c();
    }

    @Override
    public void close() {
        a.close();
    }
}
