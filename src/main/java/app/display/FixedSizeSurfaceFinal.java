/*
 * Final subclass of FixedSizeSurface that only forwards its variant to the parent constructor.
 */
package app.display;

public final class FixedSizeSurfaceFinal extends FixedSizeSurface {
    public FixedSizeSurfaceFinal(int variant) {
        super(variant);
    }
}
