package app.touch;

/**
 * Stand-in for Flutter's FlutterActivityAndFragmentDelegate. attached tells whether the engine
 * came from the host (a cached engine) rather than from this delegate.
 */
public final class ViewOwner {
    public boolean attached;
}
