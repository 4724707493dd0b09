/*
 * A final Crop466Transform subclass that only forwards its style code.
 */
package app.display;

public final class Crop466BooleanTransform extends Crop466Transform {
    public Crop466BooleanTransform(int style) {
        super(style);
    }
}
