// Stand-in for Jieli's watch manager (Jieli's watch SDK, not served by any registry): once the
// watch's configuration is read it lists the watch faces on the device and reports the result.
package lb;

import android.os.Handler;
import android.os.Looper;

import app.callback.StatusListener;
import app.dispatch.FileSystemConfig;
import app.health.bridge.WatchOpImpl;
import app.task2.MessageCallback;

import ecg.PayloadHolder;

import java.util.ArrayList;

import storage.StorageItem;

import watchdevice.WatchDeviceManager;

/**
 * The watch-face manager of one client. finishInit posts the init message (4114) to handler,
 * whose MessageCallback kind 1 checks the external flash and then lists the watch faces
 * (execute); the list's holder retries on the same handler and ends the init with notifyState.
 * The file operations of a device manager are the subclass's, as in the library.
 */
public abstract class WatchManager extends WatchDeviceManager {
    /** The external flash the connected device reported last; null until one is known. */
    public static volatile StorageItem flashInfo;

    /** Set while a listing runs; an init message that comes meanwhile is left to the handler. */
    public volatile boolean busy;
    /** Runs the init message and the listing retries on the main thread. */
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback(this, 1));
    /** Hears how the init ended: 0 when ready, else the error code. */
    public StatusListener stateListener;

    public WatchManager(WatchOpImpl client, FileSystemConfig store) {
        super(client, store);
    }

    public static StorageItem getFlashInfo() {
        return flashInfo;
    }

    @Override
    public void finishInit() {
        handler.sendEmptyMessage(4114);
    }

    /** Hands holder the watch faces the client holds from its last file listing. */
    public void execute(PayloadHolder holder) {
        busy = true;
        try {
            holder.onComplete(new ArrayList(client.files));
        } finally {
            busy = false;
        }
    }

    /** Whether the watch's network module reports a fault (state), which holds the init back. */
    public static boolean checkNetworkModule(WatchManager manager, int state) {
        return state != 0;
    }

    public void onInitFailed(int code) {
        notifyState(code);
    }

    public void notifyState(int code) {
        if (stateListener != null) {
            stateListener.onStatus(code);
        }
    }
}
