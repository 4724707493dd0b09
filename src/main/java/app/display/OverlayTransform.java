/*
 * A SizedCropTransform locked to style 19 and switched by its own variant code. Variant 0 reports
 * 360 from v() and 320 from w() and returns the background untouched.
 */
package app.display;

import android.content.Context;
import android.graphics.Bitmap;

public class OverlayTransform extends SizedCropTransform {
    /**
     * Any variant other than 0 defers to style 19 in the parent, which gives 380 from v() and 320
     * from w(). The parent's u() also returns the input unchanged for style 19.
     */
    public final int variant;

    public OverlayTransform(int variant) {
        super(19);
        this.variant = variant;
    }

    @Override
    public Bitmap u(Context context, Bitmap backgroundPng) {
        switch (variant) {
            case 0:
                return backgroundPng;
            default:
                return super.u(context, backgroundPng);
        }
    }

    @Override
    public int v() {
        switch (variant) {
            case 0:
                return 360;
            default:
                return super.v();
        }
    }

    @Override
    public int w() {
        switch (variant) {
            case 0:
                return 320;
            default:
                return super.w();
        }
    }
}
