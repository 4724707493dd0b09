/*
 * A SizedCropTransform locked to style 12 that keeps a separate variant code. Every variant, 0 or
 * not, gets 172 from w() and 320 from v(), the same values style 12 already gives in the parent.
 */
package app.display;

public class FixedSize320x172Transform extends SizedCropTransform {
    public final int variant;

    public FixedSize320x172Transform(int variant) {
        super(12);
        this.variant = variant;
    }

    @Override
    public int w() {
        switch (variant) {
            case 0:
            default:
                return 172;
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
