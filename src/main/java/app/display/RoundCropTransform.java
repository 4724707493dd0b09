/*
 * A final SizedCropTransform subclass that adds nothing beyond forwarding its style code.
 */
package app.display;

public final class RoundCropTransform extends SizedCropTransform {
    public RoundCropTransform(int style) {
        super(style);
    }
}
