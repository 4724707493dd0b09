// Stand-in for Jieli's file-system operation listener (Jieli SDK, not served by any registry).
package device2;

import android.os.Handler;
import android.os.Looper;

import app.protocol2.ErrorInfo;

import ble.callback.ResultCallback;

import transfer.FileCallback;

/**
 * The listener a FAT file operation reports to (fileop.FatOpParam.progressListener). It holds
 * the manager the operation runs on, what the operation does (type 1 creates a file) and the
 * caller's FileCallback, which hears the operation's end code (0 is success).
 */
public class FileOperation {
    /** The watch operation the file operation runs on. */
    public app.health.bridge.WatchOpImpl files;
    public final BaseDeviceManager manager;
    public final int type;
    public final Object callback;
    /** The code the operation ends with once the device has left the update resource. */
    public int resultCode;
    /** The error the operation stopped with; null while none came. */
    public ErrorInfo lastError;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Hears the device leave the update resource: then the operation ends, with resultCode, or
     * with the error's code when the device refused.
     */
    public final ResultCallback closeCallback = new ResultCallback() {
        @Override
        public void onComplete(Object result) {
            finish(resultCode);
        }

        @Override
        public void onFailure(ErrorInfo error) {
            finish(error.code);
        }
    };

    public FileOperation(BaseDeviceManager manager, int type, Object callback) {
        this.manager = manager;
        this.type = type;
        this.callback = callback;
    }

    /** Ends the operation: the caller hears code. */
    public void finish(int code) {
        resultCode = code;
        ((FileCallback) callback).onStop(code);
    }

    public void finish() {
        finish(resultCode);
    }

    /** Ends the operation with error's code, or with resultCode when no error came. */
    public void handleError(ErrorInfo error) {
        finish(error == null ? resultCode : error.code);
    }
}
