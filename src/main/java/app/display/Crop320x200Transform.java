/*
 * Makes w() and v() final at 200 and 320. The constructor's argument becomes the parent's variant,
 * not its style.
 */
package app.display;

public final class Crop320x200Transform extends FixedSize320x200Transform {
    @Override
    public final int w() {
        return 200;
    }

    @Override
    public final int v() {
        return 320;
    }

    public Crop320x200Transform(int style) {
        super(style);
    }
}
