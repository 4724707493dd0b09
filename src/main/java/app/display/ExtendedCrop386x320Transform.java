/*
 * A final Crop386x320Transform subclass that only forwards its style code.
 */
package app.display;

public final class ExtendedCrop386x320Transform extends Crop386x320Transform {
    public ExtendedCrop386x320Transform(int style) {
        super(style);
    }
}
