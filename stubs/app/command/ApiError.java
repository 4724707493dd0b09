// Stand-in for the Pigeon error of camera_android_camerax (Flutter plug-in, not served by any registry here).
package app.command;

/**
 * An error the plug-in hands back to Dart: its code, message and details.
 */
public class ApiError extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    public ApiError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
