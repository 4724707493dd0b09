/*
 * A SizedCropTransform subclass that only passes its style code to the parent.
 */
package app.display;

public class LayoutTransform extends SizedCropTransform {
    public LayoutTransform(int style) {
        super(style);
    }
}
