// Stand-in for camera_android_camerax's generated Pigeon helpers (not served by Maven Central).
package app.command;

import kotlin.jvm.functions.Function1;

/** Helpers of the generated proxy APIs. */
public final class PigeonUtils {
    /**
     * Answers the Dart-side callback reply with result (a value, or a kotlin Result failure);
     * api names the proxy API for the caller's logs.
     */
    public static void completeReply(Object result, Object reply, String api) {
        ((Function1) reply).invoke(result);
    }
}
