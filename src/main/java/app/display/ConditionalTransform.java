/*
 * Fixes the parent style to 21, for which the parent's B() already answers true, so every variant
 * here yields true.
 */
package app.display;

public class ConditionalTransform extends SizedCropTransform {
    public final int variant;

    public ConditionalTransform(int variant) {
        super(21);
        this.variant = variant;
    }

    @Override
    public Boolean B() {
        switch (variant) {
            case 0:
            default:
                return super.B();
            case 1:
                return true;
        }
    }
}
