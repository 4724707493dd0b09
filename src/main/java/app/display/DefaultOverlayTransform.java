/*
 * A final OverlayTransform subclass; its argument becomes the parent's variant, not its style.
 */
package app.display;

public final class DefaultOverlayTransform extends OverlayTransform {
    public DefaultOverlayTransform(int style) {
        super(style);
    }
}
