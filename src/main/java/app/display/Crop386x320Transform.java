/*
 * Fixes w() at 320 and v() at 386 for any style; u() and B() still follow the style.
 */
package app.display;

public class Crop386x320Transform extends SizedCropTransform {

    @Override
    public final int w() {
        return 320;
    }

    @Override
    public final int v() {
        return 386;
    }

    public Crop386x320Transform(int style) {
        super(style);
    }
}
