/*
 * A final Crop360BooleanTransform subclass that only forwards its style code.
 */
package app.display;

public final class LongCropTransform extends Crop360BooleanTransform {
    public LongCropTransform(int style) {
        super(style);
    }
}
