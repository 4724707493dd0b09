// Stand-in for Jieli's file transfer listener (Jieli SDK, not served by any registry).
package transfer;

/**
 * Told when a file transfer starts (with the file's path), of its progress in percent, and when
 * it stops (0 for success, else the error code).
 */
public interface FileCallback {
    void onStart(String path);

    void onProgress(float progress);

    void onStop(int code);
}
