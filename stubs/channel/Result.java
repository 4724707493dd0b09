// Stand-in for Flutter's MethodChannel.Result (no registry serves the Flutter embedding).
package channel;

/** Answers one method call: success or error. */
public interface Result {
    void success(Object result);

    /**
     * Flutter's Result also has notImplemented, which this stub lacks.
     */
    void error(String code, String message, Object details);
}
