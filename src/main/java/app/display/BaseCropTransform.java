/*
 * Subclass of BaseTransform that only passes its style code to the parent constructor.
 */
package app.display;

public class BaseCropTransform extends BaseTransform {
    public BaseCropTransform(int style) {
        super(style);
    }
}
