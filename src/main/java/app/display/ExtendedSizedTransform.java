/*
 * A SizedCropTransform subclass that only passes its style code to the parent.
 */
package app.display;

public class ExtendedSizedTransform extends SizedCropTransform {
    public ExtendedSizedTransform(int style) {
        super(style);
    }
}
