/*
 * A SizedCropTransform locked to style 9 and switched by its own variant. Variants 3 and 4 return
 * the input bitmap unchanged and report 502 from v() and 410 from w(). Every other variant,
 * including unlisted ones, defers to the parent, which for style 9 gives the same 502 and 410 and
 * also returns the input unchanged.
 */
package app.display;

import android.content.Context;
import android.graphics.Bitmap;

public class VariantCropTransform extends SizedCropTransform {
    /**
     * Chooses between the branches below; the parent's style stays 9 whatever this holds.
     */
    public final int variant;

    public VariantCropTransform(int variant) {
        super(9);
        this.variant = variant;
    }

    @Override
    public Bitmap u(Context context, Bitmap image) {
        switch (variant) {
            case 0:
            case 1:
            case 2:
            default:
                return super.u(context, image);
            case 3:
            case 4:
                return image;
        }
    }

    @Override
    public int v() {
        switch (variant) {
            case 0:
            case 1:
            case 2:
            default:
                return super.v();
            case 3:
            case 4:
                return 502;
        }
    }

    @Override
    public int w() {
        switch (variant) {
            case 0:
            case 1:
            case 2:
            default:
                return super.w();
            case 3:
            case 4:
                return 410;
        }
    }
}
