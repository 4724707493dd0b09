// Stand-in for Flutter's PlatformViewsChannel.PlatformViewsHandler (the engine's platform views are not rebuilt).
package platformview;

/** What the platform-views channel asks of the engine. */
public interface PlatformViewController {
    void resize(ViewSize size, zc.c_2 onResized);

    void setOffset(int viewId, double top, double left);

    void onTouch(TouchEvent touch);

    void dispose(int viewId);

    void clearFocus(int viewId);

    void synchronizeToNativeViewHierarchy(boolean yes);

    void setDirection(int viewId, int direction);

    boolean usesDirectComposition();

    void createDirect(ViewParams params);

    void createHybrid(ViewParams params);

    /** Creates a texture-backed view; returns its texture id, or -2 when it fell back to hybrid. */
    long createWithTexture(ViewParams params);
}
