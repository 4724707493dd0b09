/*
 * A SizedCropTransform whose u() returns the input bitmap itself for every style, including 21.
 * Sizes and B() still follow the style.
 */
package app.display;

import android.content.Context;
import android.graphics.Bitmap;

public final class PassThroughTransform extends SizedCropTransform {
    public PassThroughTransform(int style) {
        super(style);
    }

    @Override
    public final Bitmap u(Context context, Bitmap backgroundPng) {
        return backgroundPng;
    }
}
