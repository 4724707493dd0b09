/*
 * A final LayoutTransform subclass that adds nothing beyond forwarding its style code.
 */
package app.display;

public final class FinalLayoutTransform extends LayoutTransform {
    public FinalLayoutTransform(int style) {
        super(style);
    }
}
