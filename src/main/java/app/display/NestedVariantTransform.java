/*
 * A final VariantCropTransform subclass; its argument becomes the parent's variant.
 */
package app.display;

public final class NestedVariantTransform extends VariantCropTransform {
    public NestedVariantTransform(int variant) {
        super(variant);
    }
}
