// Stand-in for the shrinker's holder of static helpers merged from bundled libraries (Media3's
// Assertions among them); only the helpers the project calls. The same class is the base of the
// watch screen descriptions in app.display.
package android.support.v4.media.session;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Static helpers the shrinker moved out of the libraries they came from. As a screen description
 * it gives the size a watch face is cropped to (w wide, v high), how a cropped face is fitted to
 * the screen (u), whether the screen is round (B) and the screen's own size.
 */
public abstract class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    /** Media3's checkNotNull: hands value back, failing at once on null. */
    public static <T> T G(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Jieli's RCSP error: code, the detail code the device gave and the message. */
    public static app.protocol.StatusInfo e(int code, int subCode, String message) {
        return new app.protocol.StatusInfo(code, subCode, message);
    }

    public abstract int w();

    public abstract int v();

    public abstract Bitmap u(Context context, Bitmap backgroundPng);

    /** Rectangular unless a screen says otherwise. */
    public Boolean B() {
        return false;
    }

    /** The screen's width: the crop width unless a screen says otherwise. */
    public int getWidth() {
        return w();
    }

    public int getHeight() {
        return v();
    }
}
