/*
 * Final subclass of SizedCropTransform that passes its style straight to the parent constructor.
 */
package app.display;

public final class FinalDisplayMode extends SizedCropTransform {
    public FinalDisplayMode(int style) {
        super(style);
    }
}
