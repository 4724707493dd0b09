/*
 * A final LayoutTransform subclass that only forwards its style code.
 */
package app.display;

public final class LayoutVariantTransform extends LayoutTransform {
    public LayoutVariantTransform(int style) {
        super(style);
    }
}
