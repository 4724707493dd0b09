/*
 * A final BaseCropTransform subclass that only forwards its style code.
 */
package app.display;

public final class HeavyCropTransform extends BaseCropTransform {
    public HeavyCropTransform(int style) {
        super(style);
    }
}
