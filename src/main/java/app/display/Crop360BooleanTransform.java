/*
 * A CircleCropTransform that fixes v() and w() at 360 and B() at true for every style, while u()
 * still follows the style.
 */
package app.display;

public class Crop360BooleanTransform extends CircleCropTransform {
    public Crop360BooleanTransform(int style) {
        super(style);
    }

    @Override
    public final Boolean B() {
        return true;
    }

    @Override
    public final int v() {
        return 360;
    }

    @Override
    public final int w() {
        return 360;
    }
}
