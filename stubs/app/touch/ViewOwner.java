package app.touch;

import android.view.ViewTreeObserver;

/**
 * Stand-in for Flutter's FlutterActivityAndFragmentDelegate. attached tells whether the engine
 * came from the host (a cached engine) rather than from this delegate; ready whether the Flutter
 * UI has drawn its first frame, and preDrawListener the listener that holds drawing back until
 * then.
 */
public final class ViewOwner {
    public boolean attached;
    public boolean ready;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
}
