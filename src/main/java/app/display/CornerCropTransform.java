/*
 * Maps one style code to a square size and a way of compositing a background bitmap under a cover
 * drawable. v() and w() return the same number for each style: 320 for style 0, 390 for 2, 412 for
 * 3, 416 for 4, 466 for 5, and 360 for any other code. u() scales the background and a decoded
 * cover to that size, then draws the background first and the cover over it on a fresh bitmap.
 * Style 0 uses a different cover drawable from the other styles, and B() is fixed to true.
 */
package app.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.solradex.tarumt.solradex.R;

public class CornerCropTransform extends android.support.v4.media.session.a_2 {
    /**
     * Selects the branch in v(), w() and u(); it is fixed at construction.
     */
    public final int style;

    public CornerCropTransform(final int style) {
        super(0);
        this.style = style;
    }

    /**
     * Final, so no subclass can change this flag.
     */
    @Override
    public final Boolean B() {
        return true;
    }

    @Override
    public int v() {
        // Each case matches the one in w(), so the composites built from both values come out
        // square.
        switch (style) {
            case 5: return 466;
            case 4: return 416;
            case 3: return 412;
            case 2: return 390;
            case 0: return 320;
            default: return 360;
        }
    }

    @Override
    public int w() {
        switch (style) {
            case 5: return 466;
            case 4: return 416;
            case 3: return 412;
            case 2: return 390;
            case 0: return 320;
            default: return 360;
        }
    }

    @Override
    public Bitmap u(Context context, Bitmap backgroundPng) {
        switch (style) {
            // Only style 0 uses its own frame drawable; every other style shares the round cover
            // drawable.
            case 0: {
                Bitmap d1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdialround_edit_bg_black_circle_frame);
                Bitmap resizedBg = Bitmap.createScaledBitmap(backgroundPng, 320, 320, true);
                Bitmap resizedImg = Bitmap.createScaledBitmap(d1, 320, 320, true);
                Bitmap newBitmap = Bitmap.createBitmap(320, 320, resizedImg.getConfig());
                Canvas cs = new Canvas(newBitmap);
                cs.drawBitmap(resizedBg, 0f, 0f, null);
                cs.drawBitmap(resizedImg, 0f, 0f, null);
                return newBitmap;
            }
            // The hard-coded 412 equals what v() and w() return for style 3. Changing one without
            // the other makes the composite differ from the reported size.
            case 3: {
                Bitmap d1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.round_360_360_cover_rect_round);
                Bitmap resizedBg = Bitmap.createScaledBitmap(backgroundPng, 412, 412, true);
                Bitmap resizedImg = Bitmap.createScaledBitmap(d1, 412, 412, true);
                Bitmap newBitmap = Bitmap.createBitmap(412, 412, resizedImg.getConfig());
                Canvas cs = new Canvas(newBitmap);
                cs.drawBitmap(resizedBg, 0f, 0f, null);
                cs.drawBitmap(resizedImg, 0f, 0f, null);
                return newBitmap;
            }
            case 4: {
                Bitmap d1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.round_360_360_cover_rect_round);
                Bitmap resizedBg = Bitmap.createScaledBitmap(backgroundPng, 416, 416, true);
                Bitmap resizedImg = Bitmap.createScaledBitmap(d1, 416, 416, true);
                Bitmap newBitmap = Bitmap.createBitmap(416, 416, resizedImg.getConfig());
                Canvas cs = new Canvas(newBitmap);
                cs.drawBitmap(resizedBg, 0f, 0f, null);
                cs.drawBitmap(resizedImg, 0f, 0f, null);
                return newBitmap;
            }
            // Style 5 reads its size from w() and v() through virtual calls, so a subclass that
            // overrides them also changes this composite's size.
            case 5: {
                int w = w();
                int h = v();
                Bitmap d1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.round_360_360_cover_rect_round);
                Bitmap resizedBg = Bitmap.createScaledBitmap(backgroundPng, w, h, true);
                Bitmap resizedImg = Bitmap.createScaledBitmap(d1, w, h, true);
                Bitmap newBitmap = Bitmap.createBitmap(w, h, resizedImg.getConfig());
                Canvas cs = new Canvas(newBitmap);
                cs.drawBitmap(resizedBg, 0f, 0f, null);
                cs.drawBitmap(resizedImg, 0f, 0f, null);
                return newBitmap;
            }
            // Styles 1 and 2 and every unlisted code land here. For example, style 2 makes w and h
            // both 390 and gives a 390 by 390 composite, while style 1 gives 360 by 360.
            default: {
                int w = w();
                int h = v();
                Bitmap d1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.round_360_360_cover_rect_round);
                Bitmap resizedBg = Bitmap.createScaledBitmap(backgroundPng, w, h, true);
                Bitmap resizedImg = Bitmap.createScaledBitmap(d1, w, h, true);
                Bitmap newBitmap = Bitmap.createBitmap(w, h, resizedImg.getConfig());
                Canvas cs = new Canvas(newBitmap);
                cs.drawBitmap(resizedBg, 0f, 0f, null);
                cs.drawBitmap(resizedImg, 0f, 0f, null);
                return newBitmap;
            }
        }
    }
}
