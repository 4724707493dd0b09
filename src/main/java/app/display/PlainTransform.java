/*
 * A final SizedCropTransform subclass that only forwards its style code.
 */
package app.display;

public final class PlainTransform extends SizedCropTransform {
    public PlainTransform(int style) {
        super(style);
    }
}
