/*
 * A final CornerCropTransform subclass that adds nothing beyond forwarding its style code.
 */
package app.display;

public final class CornerCrop320Transform extends CornerCropTransform {
    public CornerCrop320Transform(int style) {
        super(style);
    }
}
