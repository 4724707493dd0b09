/*
 * A final SizedCropTransform subclass that adds nothing beyond forwarding its style code.
 */
package app.display;

public final class WideCropTransform extends SizedCropTransform {
    public WideCropTransform(int style) {
        super(style);
    }
}
