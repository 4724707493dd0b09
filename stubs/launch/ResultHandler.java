// Stand-in for AndroidX Activity's ActivityResultCallback (not served by Maven Central).
package launch;

/**
 * Takes the result of an activity it launched.
 */
public interface ResultHandler {
    void onResult(Object result);
}
