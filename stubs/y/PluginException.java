package y;

/** Stand-in for CameraX's OperationCanceledException. */
public class PluginException extends Exception {
    public PluginException(String message) {
        super(message);
    }
}
