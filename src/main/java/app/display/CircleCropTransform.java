/*
 * Picks, from one style code, two pixel sizes through v() and w(), a way to turn a background
 * bitmap into the result of u(), and the B() flag. Styles 0, 1 and 2 hand the background back
 * untouched. Styles 3, 4 and any other code scale the background and a bundled round cover
 * drawable to one square size, then draw the cover over the background. The style is fixed at
 * construction, so every call on one instance takes the same branch.
 */
package app.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.solradex.tarumt.solradex.R;

public class CircleCropTransform extends android.support.v4.media.session.a_2 {
    /**
     * Chooses the branch in every override; it is set once in the constructor and never changed.
     */
    public final int style;

    public CircleCropTransform(final int style) {
        super(0);
        this.style = style;
    }

    @Override
    public int v() {
        // Style 0 gives 448, styles 1 and 2 give 450, and any code outside 0 to 4, such as 7 or
        // -1, falls to 466.
        switch (style) {
            case 3: return 240;
            case 4: return 360;
            case 0: return 448;
            case 1:
            case 2: return 450;
            default: return 466;
        }
    }

    @Override
    public int w() {
        switch (style) {
            case 3: return 240;
            case 4: return 360;
            case 0: return 368;
            case 1:
            case 2: return 390;
            default: return 466;
        }
    }

    @Override
    public Bitmap u(Context context, Bitmap backgroundPng) {
        // Styles 0, 1 and 2 return the very Bitmap object passed in, so a change to the result
        // also changes the caller's input.
        switch (style) {
            case 0:
                return backgroundPng;
            case 1:
            case 2:
                return backgroundPng;
            // Both bitmaps are scaled to 240 by 240 first so the cover lines up with the
            // background at origin 0,0. The new bitmap takes the cover's config, and the
            // background is drawn before the cover so the cover ends up on top.
            case 3: {
                Bitmap d1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.round_360_360_cover_rect_round);
                Bitmap resizedBg = Bitmap.createScaledBitmap(backgroundPng, 240, 240, true);
                Bitmap resizedImg = Bitmap.createScaledBitmap(d1, 240, 240, true);
                Bitmap newBitmap = Bitmap.createBitmap(240, 240, resizedImg.getConfig());
                Canvas cs = new Canvas(newBitmap);
                cs.drawBitmap(resizedBg, 0f, 0f, null);
                cs.drawBitmap(resizedImg, 0f, 0f, null);
                return newBitmap;
            }
            case 4: {
                Bitmap d1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.round_360_360_cover_rect_round);
                Bitmap resizedBg = Bitmap.createScaledBitmap(backgroundPng, 360, 360, true);
                Bitmap resizedImg = Bitmap.createScaledBitmap(d1, 360, 360, true);
                Bitmap newBitmap = Bitmap.createBitmap(360, 360, resizedImg.getConfig());
                Canvas cs = new Canvas(newBitmap);
                cs.drawBitmap(resizedBg, 0f, 0f, null);
                cs.drawBitmap(resizedImg, 0f, 0f, null);
                return newBitmap;
            }
            // Any style above 4, and any negative code, builds a 466 by 466 composite, the same
            // 466 that v() and w() return for those codes.
            default: {
                Bitmap d1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.round_360_360_cover_rect_round);
                Bitmap resizedBg = Bitmap.createScaledBitmap(backgroundPng, 466, 466, true);
                Bitmap resizedImg = Bitmap.createScaledBitmap(d1, 466, 466, true);
                Bitmap newBitmap = Bitmap.createBitmap(466, 466, resizedImg.getConfig());
                Canvas cs = new Canvas(newBitmap);
                cs.drawBitmap(resizedBg, 0f, 0f, null);
                cs.drawBitmap(resizedImg, 0f, 0f, null);
                return newBitmap;
            }
        }
    }

    @Override
    public Boolean B() {
        // Styles 3, 4 and 5 force true; every other style returns the parent's answer.
        switch (style) {
            case 5: return true;
            case 3: return true;
            case 4: return true;
            default: return super.B();
        }
    }

}
