// Stand-in for the Jieli SDK's file transfer listener.
package m9;

/** Start, progress and stop (0 is success). */
public interface FileCallback {
    void onTransferStart(String path);

    void onProgress(float progress);

    void onTransferStop(int code);
}
