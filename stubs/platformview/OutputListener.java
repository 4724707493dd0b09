// Stand-in for Flutter's MethodChannel.Result as the platform-view, cursor, scribe and spell-check channels answer.
package platformview;

/** Answers one method call: success, error, or not implemented. */
public interface OutputListener {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
