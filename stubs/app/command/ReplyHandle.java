// Stand-in for the reply callback of camera_android_camerax's generated Pigeon API (not served by Maven Central).
package app.command;

/** The Dart-side callback a host message is answered through, in payload. */
public final class ReplyHandle {
    public final Object payload;

    public ReplyHandle(Object payload) {
        this.payload = payload;
    }
}
