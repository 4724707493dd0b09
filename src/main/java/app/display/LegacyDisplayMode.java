/*
 * Non-final subclass of SizedCropTransform that forwards its style to the parent constructor.
 */
package app.display;

public class LegacyDisplayMode extends SizedCropTransform {
    public LegacyDisplayMode(int style) {
        super(style);
    }
}
