/*
 * Extends CornerCropTransform with a fixed parent argument of 5 and a public variant; variant 2
 * reports a 480 by 480 size, and any other variant uses the parent's width and height.
 */
package app.display;

public class FixedSizeSurface extends CornerCropTransform {
    public final int variant;

    public FixedSizeSurface(int variant) {
        super(5);
        this.variant = variant;
    }

    @Override public int getWidth() {
        switch (variant) {
            case 2:
                return 480;
            default:
                return super.getWidth();
        }
    }

    @Override public int getHeight() {
        switch (variant) {
            case 2:
                return 480;
            default:
                return super.getHeight();
        }
    }
}
