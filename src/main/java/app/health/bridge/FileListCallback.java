/*
 * Handles a two-stage file listing from the watch. In mode 0 the raw listing is cut down to
 * entries whose names start with "WATCH" or "watch". A TransferThread is then started over those
 * entries with a mode-1 copy of this callback. In any other mode the list that arrives is the
 * final one: it is stored in opImpl.files and handed to the HealthBridge callback. Failures in
 * either mode clear the stored files and pass the error on.
 */
package app.health.bridge;

import ble.callback.ResultCallback;
import app.protocol2.ErrorInfo;
import app.dispatch.CallbackDispatcher;
import fileop.FileInfo;

import java.util.ArrayList;

public final class FileListCallback implements ResultCallback {
    public final WatchOpImpl opImpl;
    public final int mode;
    public final HealthBridge callback;

    public FileListCallback(WatchOpImpl opImpl, HealthBridge callback, int mode) {
        this.mode = mode;
        this.opImpl = opImpl;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Object obj) {
        switch (this.mode) {
            case 0:
                ArrayList watchFiles = (ArrayList) obj;

                // A null listing is treated as empty, so the callback ends up with an empty list.
                if (watchFiles == null) {
                    watchFiles = new ArrayList();
                } else {
                    ArrayList filteredFiles = new ArrayList();

                    for (Object fileObj : watchFiles) {
                        FileInfo file = (FileInfo) fileObj;
                        // Only these two spellings match, so a name such as "Watch1" is left out.
                        if (file.name.startsWith("WATCH") || file.name.startsWith("watch")) {
                            filteredFiles.add(file);
                        }
                    }

                    watchFiles = filteredFiles;
                }

                if (!watchFiles.isEmpty()) {
                    // Only one TransferThread runs at a time. While one is alive, this listing
                    // starts nothing, and the callback is not called from here.
                    if (this.opImpl.transferThread == null) {
                        FileListCallback cb = new FileListCallback(this.opImpl, this.callback, 1);
                        // The holder's target is this callback, which the thread uses to reach
                        // opImpl and clear its transferThread slot when it finishes.
                        CallbackDispatcher holder = new CallbackDispatcher(this, 17);
                        this.opImpl.transferThread = new TransferThread(this.opImpl, watchFiles, cb, holder);
                        this.opImpl.transferThread.start();
                    }
                } else {
                    this.opImpl.files.clear();
                    this.callback.onComplete(new ArrayList());
                }
                return;
            default:
                ArrayList files = (ArrayList) obj;
                this.opImpl.files.clear();
                this.opImpl.files.addAll(files);
                this.callback.onComplete(files);
        }
    }

    @Override
    public final void onFailure(ErrorInfo err) {
        switch (this.mode) {
            case 0:
                this.opImpl.files.clear();
                this.callback.onFailure(err);
                break;
            default:
                this.opImpl.files.clear();
                this.callback.onFailure(err);
        }
    }
}
