/*
 * Holds a table of sizes keyed by one style code and serves as the parent of many transforms here.
 * w() and v() look up the pair for the style. u() composites a round cover only for style 21 and
 * otherwise returns the input. B() is true for style 21 and defers to the parent otherwise.
 * Subclasses either fix the style in their constructor or override some of these lookups while
 * keeping the rest.
 */
package app.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.solradex.tarumt.solradex.R;

public class SizedCropTransform extends android.support.v4.media.session.a_2 {
    /**
     * Key into every lookup below; it is fixed at construction.
     */
    public final int style;

    public SizedCropTransform(final int style) {
        super(0);
        this.style = style;
    }

    @Override
    public int w() {
        // Any code not listed, such as 29 or a negative value, gives 360. For example, style 20
        // gives 80 here and 160 from v().
        switch (style) {
            case 0: return 228;
            case 1: return 240;
            case 2: return 240;
            case 3: return 320;
            case 4:
            case 5: return 360;
            case 6: return 368;
            case 7: return 390;
            case 8:
            case 9: return 410;
            case 18: return 240;
            case 19: return 320;
            case 20: return 80;
            case 11: return 167;
            case 10: return 135;
            case 12: return 172;
            case 13: return 200;
            case 14: return 240;
            case 15: return 240;
            case 16: return 240;
            case 17: return 240;
            case 21: return 240;
            case 22: return 240;
            case 23: return 240;
            case 24: return 240;
            case 25: return 240;
            case 26: return 240;
            case 27: return 320;
            case 28: return 360;
            default: return 360;
        }
    }

    @Override
    public int v() {
        // Several styles share a value: 8 and 9 both map to 502, and 10 and 11 both map to 240.
        // The default of 360 matches the default in w(), so an unknown code gets 360 by 360.
        switch (style) {
            case 0: return 460;
            case 1: return 296;
            case 2: return 296;
            case 3: return 386;
            case 4: return 360;
            case 5: return 360;
            case 6: return 448;
            case 7: return 450;
            case 8:
            case 9: return 502;
            case 10:
            case 11: return 240;
            case 12:
            case 13: return 320;
            case 14: return 240;
            case 18: return 295;
            case 19: return 380;
            case 20: return 160;
            case 22: return 280;
            case 15: return 280;
            case 23: return 284;
            case 24: return 284;
            case 25:
            case 26: return 296;
            case 16: return 284;
            case 17: return 286;
            case 21: return 240;
            case 27: return 386;
            case 28: return 360;
            default: return 360;
        }
    }

    @Override
    public Bitmap u(Context context, Bitmap backgroundPng) {
        switch (style) {
            // Only style 21 draws a cover, and its 240 by 240 size equals what w() and v() return
            // for style 21, so the composite matches the reported size.
            case 21:
                Bitmap d1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.round_240_240_cover_rect_round);
                Bitmap resizedBg = Bitmap.createScaledBitmap(backgroundPng, 240, 240, true);
                Bitmap resizedImg = Bitmap.createScaledBitmap(d1, 240, 240, true);
                Bitmap newBitmap = Bitmap.createBitmap(240, 240, resizedImg.getConfig());
                // The background is drawn first and the cover second, both at origin 0,0, so the
                // cover sits on top; the result takes the cover's bitmap config.
                Canvas cs = new Canvas(newBitmap);
                cs.drawBitmap(resizedBg, 0f, 0f, null);
                cs.drawBitmap(resizedImg, 0f, 0f, null);
                return newBitmap;
            // Every other style hands back the same Bitmap object it was given, with no scaling to
            // the table size.
            default:
                return backgroundPng;
        }
    }

    @Override
    public Boolean B() {
        // Style 21 forces true; other styles return whatever the parent a_2 answers.
        switch (style) {
            case 21:
                return true;
            default:
                return super.B();
        }
    }
}
