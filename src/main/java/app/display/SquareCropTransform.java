/*
 * A final SizedCropTransform subclass that only forwards its style code.
 */
package app.display;

public final class SquareCropTransform extends SizedCropTransform {
    public SquareCropTransform(int style) {
        super(style);
    }
}
