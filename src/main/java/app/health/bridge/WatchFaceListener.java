/*
 * Events a watch-face transfer reports: its start, its progress, completion of each image kind,
 * overall completion, and errors with a code and message.
 */
package app.health.bridge;

public interface WatchFaceListener {
    void onAIPreviewTransferComplete();

    void onBigBGPFileTransferComplete();

    void onJLTransferPicDialStart();

    void onScaleBGPFileTransferComplete();

    void onTransferComplete();

    void onTransferError(int i, String str);

    void onTransferPicDialProgress(int i);
}
