/*
 * Acts as the app's single BLE client for the watch, created lazily by getInstance. File
 * operations are gated on deviceManager, the watch's file system, either through canExecute or
 * through a direct null check. They are then handed to deviceManager along with the caller's
 * callback. release tears down everything hung off the client: file browsing, registered
 * callbacks, the command cache, data sessions and their worker threads, pairing, file-system tasks
 * and any running TransferThread. It clears instance last, so the next getInstance builds a fresh
 * client.
 */
package app.health.bridge;

import app.browse.BleClient;
import app.browse.CommandQueue;
import app.browse.FileBrowseManager;
import app.browse.PairingHost;
import app.datahandler.DataHandler;
import app.device.feature.DataInfo;
import app.dispatch.ActionHandler;
import app.dispatch.CallbackDispatcher;
import app.dispatch.FileSystemConfig;
import app.dispatch.RandomKeyHolder;
import app.dispatch.SessionDispatcher;
import app.protocol2.ErrorInfo;
import app.session.Container;
import app.task2.DeviceEventCallback;
import ble.callback.ResultCallback;
import camera.BrowseManager;
import device2.BaseDeviceManager;
import errors.ErrorFactory;
import transfer.FileCallback;
import util.FsLog;
import files.StorageItem;
import debug.DebugLog;
import device.DeviceInfo;

import java.io.ByteArrayOutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class WatchOpImpl extends BleClient {
    public static final String TAG;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built client to
     * other threads.
     */
    public static volatile WatchOpImpl instance;

    public final CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
    public final ArrayList files = new ArrayList();
    /**
     * Set by FileListCallback when it starts a listing pass, and cleared either by that thread
     * when it ends or by release.
     */
    public TransferThread transferThread;
    /** The watch's file system, set once the watch's FAT image is open; null before. */
    public BaseDeviceManager deviceManager;

    static {
        TAG = WatchOpImpl.class.getSimpleName().concat("-杰理-");
    }

    public static WatchOpImpl getInstance() {
        // The unlocked check avoids taking the class lock once an instance exists. The second
        // check inside the lock stops two threads that both saw null from each building a client.
        if (instance == null) {
            synchronized (WatchOpImpl.class) {
                if (instance == null) {
                    instance = new WatchOpImpl();
                }
            }
        }
        return instance;
    }

    public final void release() {
        FsLog.error("WatchOpImpl", "release", "clazz : " + this);
        BrowseManager browse = BrowseManager.getInstance();
        FsLog.error("FileBrowseManager", "release", "");
        browse.registered = false;
        // The browser's callback is taken off its client's callback list; then reading stops and
        // the storage and folder caches are emptied.
        if (browse.client != null) {
            BleClient client = browse.client;
            FileBrowseManager handler = browse.browseCallback;
            ArrayList handlers = (ArrayList) client.callbackManager.callbacks;
            if (handler != null && !handlers.isEmpty()) {
                handlers.remove(handler);
            }
        }
        browse.stopRead();
        FsLog.error("FileBrowseManager", "cleanCache", "clear all");
        ArrayList items = browse.storages;
        for (Object obj : items) {
            StorageItem item = (StorageItem) obj;
            browse.folders.remove(BrowseManager.storageKey(item));
        }
        items.clear();
        browse.folders.clear();
        browse.readBuffer.reset();
        browse.handler.removeCallbacksAndMessages(null);
        BrowseManager.instance = null;
        DeviceEventCallback disp = this.eventCallback;
        ArrayList handlers = (ArrayList) callbackManager.callbacks;
        if (disp != null && !handlers.isEmpty()) {
            handlers.remove(disp);
        }

        FsLog.error("jl_rcsp", "release", "clazz : " + this);
        this.setListener(null);

        RandomKeyHolder keyHolder = randomKeyHolder;
        if (keyHolder != null) {
            keyHolder.entries.clear();
            randomKeyHolder = null;
        }
        callbackManager.release();
        commandCache.release();
        ((Map) dispatcher.target).clear();
        // The shared CallbackDispatcher is emptied and its singleton dropped, though this object's
        // dispatcher field still points at the old one.
        CallbackDispatcher.instance = null;

        SessionDispatcher disp2 = SessionDispatcher.getInstance();
        Map sessions = (Map) disp2.primary;
        // Looping over a copied key set keeps changes made to sessions, while a handler is torn
        // down, from breaking the iteration.
        for (Iterator iter = new HashSet(sessions.keySet()).iterator(); iter.hasNext(); ) {
            Object key = iter.next();
            DataHandler handler = (DataHandler) sessions.get((String) key);
            if(handler != null) {
                FsLog.error(handler.logTag, "release", "=====>>>");
                handler.workerHandler.removeCallbacksAndMessages(null);
                ((ByteArrayOutputStream) handler.packetBuffer.buffer).reset();
                ((HashMap) ActionHandler.getInstance().target).clear();
                ActionHandler.instance = null;
                AbstractCollection cmdQueue = handler.pendingCommands;
                if (!cmdQueue.isEmpty()) {
                    // The queue is copied and emptied before any callback runs. Each pending
                    // command therefore hears onDisconnected with error 8192 exactly once, even if
                    // a callback touches the queue.
                    ArrayList copy = new ArrayList(cmdQueue);
                    cmdQueue.clear();
                    for (Object cmdObj : copy) {
                        DataInfo info = (DataInfo) cmdObj;
                        Container cb = info.rcspCmdCallback;
                        if (cb != null) {
                            cb.onDisconnected(info.device, new ErrorInfo(8192));
                        }
                    }
                }
                // quitSafely lets messages that are already due finish before the worker thread's
                // looper stops.
                handler.workerThread.quitSafely();
            }
        }
        sessions.clear();
        ((List) disp2.secondary).clear();
        SessionDispatcher.instance = null;
        this.handler.removeCallbacksAndMessages(null);
        this.resetState();

        PairingHost controller = this.pairingHost;
        // The pairing host's messages are dropped, its event callback is unregistered from its
        // client, and its command queue is released.
        controller.handler.removeMessages(5237);
        controller.handler.removeCallbacksAndMessages(null);
        BleClient client2 = (BleClient) controller.client;
        DeviceEventCallback task = (DeviceEventCallback) controller.eventCallback;
        ArrayList handlers2 = (ArrayList) client2.callbackManager.callbacks;
        if (task != null && !handlers2.isEmpty()) {
            handlers2.remove(task);
        }
        ((CommandQueue) controller.commandQueue).release();
        PairingHost.instance = null;

        FileSystemConfig config = fileSystemConfig;
        config.tasks.clear();
        config.handler.removeCallbacksAndMessages(null);
        DebugLog.print("【杰理】-WatchManager-release");
        Thread t = this.transferThread;
        if (t != null) {
            // Interrupting wakes a TransferThread that is blocked in its wait, so it does not stay
            // blocked after teardown.
            t.interrupt();
            this.transferThread = null;
        }
        // Cleared last, after all teardown, so a getInstance call afterwards builds a new client
        // whose deviceManager is null.
        instance = null;
    }

    /**
     * Whether the watch's file system is ready for an operation; when it is not, callback hears
     * error 16384 (not initialized).
     */
    public boolean canExecute(ResultCallback callback) {
        if (deviceManager != null) {
            return true;
        }
        callback.onFailure(new ErrorInfo(16384, ErrorFactory.describe(16384)));
        return false;
    }

    /** What the connected watch reported of itself, null before it did. */
    public DeviceInfo getDeviceInfo() {
        return dispatcher.getDeviceProfile(connectedDevice);
    }

    /** Lists the watch's files; callback gets the list of FileInfo. */
    public void listFiles(ResultCallback callback) {
        if (canExecute(callback)) {
            deviceManager.onPacket(callback);
        }
    }

    /** Sends the file at path to the watch as a new file. */
    public <C extends ResultCallback & FileCallback> void transferFile(String path, C callback) {
        if (canExecute(callback)) {
            deviceManager.onSuccess(path, callback);
        }
    }

    /** Sends the background at path to the watch, replacing the one there. */
    public void insertBackground(String path, BigBgCallback callback) {
        if (canExecute(callback)) {
            deviceManager.onFailure(path, callback);
        }
    }

    /** Sends the background at path to the watch as a new file. */
    public void sendBackground(String path, BigBgCallback callback) {
        // sendBackground goes through transferFile, so it shares that method's readiness check. It
        // differs from insertBackground only in calling deviceManager.onSuccess instead of
        // onFailure.
        transferFile(path, callback);
    }

    /**
     * Sends the watch face file at path to the watch as a new file; callback hears the transfer.
     * With no file system open it stops at once with 16384 (not initialized).
     */
    public void addWatchFile(String path, FileCallback callback) {
        if (deviceManager == null) {
            // canExecute needs a ResultCallback, so a plain FileCallback hears the same code 16384
            // through onStop instead.
            callback.onStop(16384);
        } else {
            deviceManager.onSuccess(path, callback);
        }
    }

    /** As addWatchFile, replacing the file of that name on the watch. */
    public void updateWatchFile(String path, FileCallback callback) {
        if (deviceManager == null) {
            callback.onStop(16384);
        } else {
            deviceManager.onFailure(path, callback);
        }
    }
}
