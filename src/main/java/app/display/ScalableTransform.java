/*
 * A final ExtendedSizedTransform subclass that only forwards its style code.
 */
package app.display;

public final class ScalableTransform extends ExtendedSizedTransform {
    public ScalableTransform(int style) {
        super(style);
    }
}
