/*
 * Keeps one process-wide browse state. retryRead cancels any earlier read, marks reading, records
 * the request and storage, arms the 4112 timeout and sends a ProgressCmd to the storage's device.
 * Every way a read ends goes through stopRead first, which clears the buffer and cancels the
 * pending timeout, and only then tells the Listener. Storages and their folders are linked through
 * storageKey, so removeStorage must drop both together.
 */
package camera;

import android.os.Handler;
import android.os.Looper;

import app.browse.BleClient;
import app.browse.FileBrowseManager;
import app.protocol.cmd.ProgressCmd;

import browse.BrowseRequest;

import callbacks.MainThreadDispatcher;

import files.FolderItem;
import files.StorageItem;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import request.ObjectParam;

/**
 * The state of a device file browse, or of a lyrics download: the storages, the folder being
 * read in each, the listing bytes received so far and the listener told how a read ends. A read
 * with no data for 20 s (message 4112) fails.
 */
public final class BrowseManager {
    /** The one browse of the app, made on first use and dropped when the watch client is released. */
    public static BrowseManager instance;

    /**
     * Must be set before retryRead, which sends through it.
     */
    public BleClient client;
    /** Whether its browse callback is registered with the client. */
    public boolean registered;
    public FileBrowseManager browseCallback;
    /**
     * finishRead, failRead and onLrcError call it without a null check, and so does the timeout
     * that reaches failRead, so it must be set before any read starts.
     */
    public Listener callback;
    public MainThreadDispatcher dispatcher;
    /**
     * Built on the main looper, so the timeout runs on the main thread. Returning true marks every
     * message as handled, including any other what.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 4112) {
            // The timeout reports code 16389. Because it goes through failRead, the read is
            // stopped before the listener hears of it.
            failRead(16389);
        }
        return true;
    });
    public final ArrayList storages = new ArrayList();
    /**
     * Keyed by storageKey, so one folder is held per storage type and handle.
     */
    public final HashMap<String, FolderItem> folders = new HashMap<>();
    public final ByteArrayOutputStream readBuffer = new ByteArrayOutputStream();
    public boolean reading;
    public StorageItem currentStorage;
    public BrowseRequest currentRequest;
    public byte[] lrcBuffer;
    public int lrcLength;
    /** Takes in the file data the device streams once it accepted a read's path. */
    public final Receiver player = new Receiver();

    /** Starts taking in a file's data. */
    public final class Receiver {
        /**
         * Resets the buffer so bytes from an earlier read don't mix with the new file. It doesn't
         * arm the timeout.
         */
        public void start() {
            readBuffer.reset();
            reading = true;
        }
    }

    /** Hears how reads and downloads end. */
    public interface Listener {
        void onStoragesChanged(List storages);

        void onFilesRead(List entries);

        void onReadEnd(boolean end);

        void onReadFailed(int code);

        void onLrcError(int code);
    }

    /**
     * Created on the first call. Once instance is set back to null, the next call builds a new
     * manager with no storages, folders or registration.
     */
    public static BrowseManager getInstance() {
        if (instance == null) {
            instance = new BrowseManager();
        }
        return instance;
    }

    /**
     * For example, type 1 with handle 7 gives "1_7". Two storage objects with the same type and
     * handle share one folder entry.
     */
    public static String storageKey(StorageItem storage) {
        return storage.type + "_" + storage.handle;
    }

    public ArrayList getStorages() {
        // Returns a copy, so callers can't change the list through it.
        return new ArrayList(storages);
    }

    /** The folder being read in storage, null when it has none. */
    public FolderItem getFolder(StorageItem storage) {
        // A null storage returns null before any key is built.
        return storage == null ? null : folders.get(storageKey(storage));
    }

    public void removeStorage(StorageItem storage) {
        storages.remove(storage);
        // The folder entry is dropped too, so getFolder returns null for this storage afterwards.
        folders.remove(storageKey(storage));
    }

    /** Sends request for a listing of storage's folder; the device streams it as data. */
    public void retryRead(BrowseRequest request, StorageItem storage) {
        // Stopping first cancels the earlier timeout and clears stale bytes, so a retry doesn't
        // fail on an old timer or inherit old data.
        stopRead();
        reading = true;
        currentRequest = request;
        currentStorage = storage;
        // Armed before the command goes out, so the read is timed even if the send itself goes
        // nowhere.
        handler.sendEmptyMessageDelayed(4112, 20000L);
        // No send callback is given. The outcome only arrives as streamed data, through
        // finishRead, or by the timeout.
        client.sendCommand(storage.device, new ProgressCmd(new ObjectParam(request)), null);
    }

    public void stopRead() {
        reading = false;
        readBuffer.reset();
        // Without this, a read that was already stopped would still fail 20 s later.
        handler.removeMessages(4112);
    }

    public void finishRead(boolean end) {
        // The read is stopped before the listener is told, so the listener sees an idle manager
        // and can start another read.
        stopRead();
        callback.onReadEnd(end);
    }

    public void failRead(int code) {
        stopRead();
        callback.onReadFailed(code);
    }

    public void onLrcError(int code) {
        // Only the lyrics state is cleared; a browse read that is running is not touched.
        lrcBuffer = null;
        lrcLength = 0;
        callback.onLrcError(code);
    }
}
