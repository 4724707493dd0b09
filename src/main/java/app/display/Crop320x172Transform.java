/*
 * Makes w() and v() final at 172 and 320. The constructor's argument becomes the parent's variant,
 * not its style.
 */
package app.display;

public final class Crop320x172Transform extends FixedSize320x172Transform {
    @Override
    public final int w() {
        return 172;
    }

    @Override
    public final int v() {
        return 320;
    }

    public Crop320x172Transform(int style) {
        super(style);
    }
}
