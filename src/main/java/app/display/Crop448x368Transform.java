/*
 * A CircleCropTransform that always reports 448 from v() and 368 from w() and returns the given
 * background unchanged from u(). No cover is drawn for any style, and B() still follows the style.
 */
package app.display;

import android.content.Context;
import android.graphics.Bitmap;

public final class Crop448x368Transform extends CircleCropTransform {
    public Crop448x368Transform(int style) {
        super(style);
    }

    @Override
    public final int v() {
        return 448;
    }

    @Override
    public final int w() {
        return 368;
    }

    @Override
    public final Bitmap u(Context context, Bitmap backgroundPng) {
        return backgroundPng;
    }
}
