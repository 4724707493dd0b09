/*
 * A CircleCropTransform whose v(), w() and B() are final at 466, 466 and true; u() keeps the
 * parent's style-based compositing.
 */
package app.display;

public class Crop466Transform extends CircleCropTransform {
    @Override
    public final int v() {
        return 466;
    }

    @Override
    public final int w() {
        return 466;
    }

    @Override
    public final Boolean B() {
        return true;
    }

    public Crop466Transform(int style) {
        super(style);
    }
}
