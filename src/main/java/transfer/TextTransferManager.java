/*
 * Holds a device client, a device handle and the current BigFileTransfer, and relays transfer
 * events to one optional listener. onStart, onFinish and onError each do nothing when no listener
 * is set. getInstance returns the static instance field, which is null until something assigns it.
 */
package transfer;

import android.os.Handler;
import android.os.Looper;

import app.task2.BigFileTransfer;

import bridge.DeviceClient;

/**
 * Sends text to a watch through one transfer at a time; there is one manager, registered as the
 * instance while a watch is connected. It reports on its handler: the start, the end, or an error
 * code.
 */
public final class TextTransferManager {
    /**
     * Hears how a text transfer goes.
     */
    public interface Listener {
        void onStart();

        void onFinish();

        void onError(int code);
    }

    public static TextTransferManager instance;

    public final DeviceClient client;
    public final Object deviceHandle;
    /**
     * A main-looper handler; the relay methods below call the listener directly on whatever thread
     * invokes them, not through this handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Listener listener;
    public BigFileTransfer task;

    public TextTransferManager(DeviceClient client, Object deviceHandle) {
        this.client = client;
        this.deviceHandle = deviceHandle;
    }

    public static TextTransferManager getInstance() {
        return instance;
    }

    public void onStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    public void onError(int code) {
        if (listener != null) {
            listener.onError(code);
        }
    }
}
