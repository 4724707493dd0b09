// Stand-in for the FlutterError class of camera_android_camerax's generated Pigeon code (not served by Maven Central).
package app.command;

/** An error to report to Dart: code, message and details. */
public class PigeonError extends RuntimeException {
    public final String code;
    public final Object details;

    public PigeonError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
