// Stand-in for Flutter's PlatformViewsChannel: the holder of its handler.
package messaging;

/** The platform-views channel: the handler its calls go to, or null. */
public final class Result {
    public platformview.PlatformViewController controller;
}
