/*
 * A final SizedCropTransform subclass that only passes its style code to the parent.
 */
package app.display;

public final class ScaledCropTransform extends SizedCropTransform {
    public ScaledCropTransform(int style) {
        super(style);
    }
}
