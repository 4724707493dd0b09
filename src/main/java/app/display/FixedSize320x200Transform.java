/*
 * A SizedCropTransform locked to style 13 that keeps a separate variant code. Every variant, 0 or
 * not, gets 200 from w() and 320 from v(), the same values style 13 already gives in the parent.
 */
package app.display;

public class FixedSize320x200Transform extends SizedCropTransform {
    public final int variant;

    public FixedSize320x200Transform(int variant) {
        super(13);
        this.variant = variant;
    }

    @Override
    public int w() {
        switch (variant) {
            case 0:
            default:
                return 200;
        }
    }

    @Override
    public int v() {
        switch (variant) {
            case 0:
            default:
                return 320;
        }
    }
}
