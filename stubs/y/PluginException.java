// Stand-in for CameraX's OperationCanceledException.
package y;

public class PluginException extends Exception {
    public PluginException(String message) {
        super(message);
    }
}
