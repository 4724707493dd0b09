/*
 * Fetches the details of each listed file, one at a time, on its own thread. For every file it
 * asks the client for the file's info, using a SessionDispatcher tied to this thread and that
 * file. It then blocks on lock until notified, so requests never overlap. Once the list is walked,
 * it posts a follow-up to the main thread when a callback is set. It then frees the owner's
 * transferThread slot if that slot still points here.
 */
package app.health.bridge;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.w_2;

import app.browse.BleClient;
import app.dispatch.CallbackDispatcher;
import app.dispatch.SessionDispatcher;
import fileop.FileInfo;

import java.util.ArrayList;

public final class TransferThread extends Thread {
    public static final int DEFAULT_VALUE;
    public final BleClient op;
    public final ArrayList files;
    public final FileListCallback callback;
    public final CallbackDispatcher holder;
    public volatile boolean waiting;
    public final ArrayList results = new ArrayList();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Object lock = new Object();

    static {
        DEFAULT_VALUE = 0;
    }

    public TransferThread(BleClient wo, ArrayList files, FileListCallback cb, CallbackDispatcher holder) {
        this.op = wo;
        this.files = files;
        this.callback = cb;
        this.holder = holder;
    }

    @Override
    public final void run() {
        if (this.holder != null) {
            this.getId();
        }

        if (this.files != null && !this.files.isEmpty()) {
            synchronized (this.lock) {
                for (Object fileObj : this.files) {
                    FileInfo file = (FileInfo) fileObj;
                    this.waiting = false;
                    this.op.requestFileInfo(file.path, new SessionDispatcher(this, file, 29, false));
                    this.waiting = true;

                    // Block until the lock is notified for this file
                    try {
                        // Because lock is held until wait releases it, a notifier that
                        // synchronizes on lock cannot fire before the wait has started.
                        this.lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        this.waiting = false;
                    }
                }

                if (this.callback != null) {
                    this.mainHandler.post(new w_2(this, 13));
                }
            }

            if (this.holder != null) {
                long tid = this.getId();
                WatchOpImpl impl = ((FileListCallback) this.holder.target).opImpl;
                // Comparing thread ids keeps a newer thread, stored since this one started, from
                // being cleared.
                if (impl.transferThread != null && impl.transferThread.getId() == tid) {
                    impl.transferThread = null;
                }
            }

        }
    }
}
