// Stand-in for the shrinker's holder of static helpers merged from bundled libraries (Media3's
// Assertions among them); only the helpers the project calls. The same class is the base of the
// watch screen descriptions in app.display.
package android.support.v4.media.session;

import android.content.Context;
import android.graphics.Bitmap;

import app.display.CornerCropTransform;
import app.display.FixedSizeSurface;
import app.display.OverlayTransform;
import app.display.SizedCropTransform;

import health.ScreenType;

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

    /** Jieli's RCSP error for code, with the command layer's text for it. */
    public static app.protocol.StatusInfo d(int code) {
        return new app.protocol.StatusInfo(code, errors.ErrorFactory.describe(code));
    }

    /**
     * The screen description of a watch's screen type, chosen by the type's size and shape: a
     * rectangle is cropped to its size and sent as it is, a round screen is cropped to its size
     * and covered with the round frame. Screens of the P569X series come wrapped in {@link P569X},
     * whose class name sends their preview over the JL channel. A size no description holds
     * (240 by 292) takes the nearest one of its width.
     */
    public static a_2 y(ScreenType type) {
        a_2 screen;
        switch (type) {
            case ROUND_240_240: case ROUND_240_240_QFN: case ROUND_JL_240_240:
            case ROUND_JL_240_240_APPLE: case ZK_ROUND_240:
                screen = new SizedCropTransform(21);
                break;
            case ROUND_JL_320_320:
                screen = new CornerCropTransform(0);
                break;
            case ROUND_JL_390_390:
                screen = new CornerCropTransform(2);
                break;
            case ROUND_JL_412_412: case ROUND_JL_412_412_APPLE:
                screen = new CornerCropTransform(3);
                break;
            case ROUND_JL_416_416:
                screen = new CornerCropTransform(4);
                break;
            case ROUND_JL_466_466: case ROUND_JL_466_466_APPLE: case ROUND_JL_466_466_EARTH:
            case ZK_ROUND_466: case ZK_ROUND_466_P569X: case ZK_ROUND_466_466_EARTH_P569X:
                screen = new CornerCropTransform(5);
                break;
            case ROUND_JL_480_480: case ROUND_JL_480_480_EARTH:
                screen = new FixedSizeSurface(2);
                break;
            case ROUND_360_360: case ROUND_360_360_QFN: case ROUND_JL_360_360:
            case ROUND_JL_360_360_APPLE: case ROUND_JL_360_360_QHYF: case ZK_ROUND_360:
            case ZK_ROUND_360_P569X: case ZK_ROUND_360_360_EARTH_P569X:
                screen = new CornerCropTransform(1);
                break;
            case RECT_JL_228_460:
                screen = new SizedCropTransform(0);
                break;
            case RECT_JL_240_296: case RECT_JL_240_296_APPLE: case ZK_RECT_240_296:
            case ZK_RECT_240_296_YIHUI: case ZK_RECT_240_296_P569X:
            case RECT_JL_240_292: case RECT_JL_240_292_APPLE:
                screen = new SizedCropTransform(1);
                break;
            case RECT_JL_320_386: case RECT_JL_320_386_APPLE: case RECT_JL_320_386_EARTH:
            case RECT_JL_320_386_CANTON_TOWER: case ZK_RECT_320_386: case ZK_RECT_320_386_P569X:
            case ZK_RECT_320_38X_EARTH_P569X:
                screen = new SizedCropTransform(3);
                break;
            case RECT_JL_360_360: case RECT_JL_360_360_LANDSCAPE: case ZK_RECT_360_360:
            case ZK_RECT_360_360_P569X:
                screen = new SizedCropTransform(4);
                break;
            case RECT_JL_368_448: case RECT_JL_368_448_APPLE: case ZK_RECT_368_448:
            case ZK_RECT_368_448_P569X:
                screen = new SizedCropTransform(6);
                break;
            case RECT_JL_390_450: case ZK_RECT_390_450: case ZK_RECT_390_450_P569X:
                screen = new SizedCropTransform(7);
                break;
            case RECT_JL_410_502: case RECT_JL_410_502_APPLE: case RECT_JL_410_502_TYPE1:
            case RECT_JL_410_502_EARTH: case RECT_JL_410_502_AURORA: case ZK_RECT_410_502:
            case ZK_RECT_410_502_P569X: case ZK_RECT_410_502_EARTH_P569X:
                screen = new SizedCropTransform(9);
                break;
            case RECT_135_240_QFN:
                screen = new SizedCropTransform(10);
                break;
            case RECT_167_240_QFN:
                screen = new SizedCropTransform(11);
                break;
            case RECT_172_320_QFN: case RECT_JL_172_320: case ZK_RECT_172_320:
            case ZK_RECT_172_320_P569X:
                screen = new SizedCropTransform(12);
                break;
            case RECT_200_320_QFN: case RECT_JL_200_320: case ZK_RECT_200_320:
            case ZK_RECT_200_320_P569X:
                screen = new SizedCropTransform(13);
                break;
            case RECT_240_240: case RECT_JL_240_240:
                screen = new SizedCropTransform(14);
                break;
            case RECT_240_280: case RECT_240_280_QFN: case RECT_240_280_BLACK_QFN:
            case RECT_JL_240_280: case RECT_JL_240_280_APPLE: case ZK_RECT_240_280:
            case ZK_RECT_240_280_P569X:
                screen = new SizedCropTransform(15);
                break;
            case RECT_240_284_QFN: case RECT_JL_240_284: case RECT_JL_240_284_APPLE:
            case ZK_RECT_240_284: case ZK_RECT_240_284_XMD: case ZK_RECT_240_284_P569X:
                screen = new SizedCropTransform(16);
                break;
            case RECT_240_286_QFN: case RECT_JL_240_286: case RECT_JL_240_286_APPLE:
                screen = new SizedCropTransform(17);
                break;
            case RECT_240_295: case RECT_240_295_QFN:
                screen = new SizedCropTransform(18);
                break;
            case RECT_320_380_QFN: case RECT_JL_320_380: case RECT_JL_320_380_APPLE:
                screen = new SizedCropTransform(19);
                break;
            case RECT_80_160:
                screen = new SizedCropTransform(20);
                break;
            case RECT_JL_320_360:
                screen = new OverlayTransform(0);
                break;
            default:
                throw new IllegalArgumentException("No screen description for " + type);
        }
        return type.name().contains("P569X") ? new P569X(screen) : screen;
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

    /**
     * A screen of the P569X series: it crops and fits as the screen it wraps, and is told apart by
     * its class name, since its preview goes over the JL channel.
     */
    public static final class P569X extends a_2 {
        public final a_2 screen;

        public P569X(a_2 screen) {
            super(0);
            this.screen = screen;
        }

        @Override
        public int w() {
            return screen.w();
        }

        @Override
        public int v() {
            return screen.v();
        }

        @Override
        public Bitmap u(Context context, Bitmap backgroundPng) {
            return screen.u(context, backgroundPng);
        }

        @Override
        public Boolean B() {
            return screen.B();
        }

        @Override
        public int getWidth() {
            return screen.getWidth();
        }

        @Override
        public int getHeight() {
            return screen.getHeight();
        }
    }
}
