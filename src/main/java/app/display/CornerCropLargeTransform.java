/*
 * A final CornerCropTransform subclass that only forwards its style code to the parent.
 */
package app.display;

public final class CornerCropLargeTransform extends CornerCropTransform {
    public CornerCropLargeTransform(int style) {
        super(style);
    }
}
