// Stand-in for the Jieli SDK's file transfer listener.
package m9;

/**
 * Start, progress and stop (0 is success): Jieli's transfer listener (transfer.FileCallback)
 * under the method names a class that also serves other listeners gives it.
 */
public interface FileCallback extends transfer.FileCallback {
    void onTransferStart(String path);

    void onTransferStop(int code);

    @Override
    default void onStart(String path) {
        onTransferStart(path);
    }

    @Override
    default void onStop(int code) {
        onTransferStop(code);
    }
}
