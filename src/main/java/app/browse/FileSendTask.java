/*
 * One class plays three roles, picked by the constructor used; only the fields of that role are
 * set, and the rest stay null or zero. The client form is the app-wide singleton that getInstance
 * returns. The owner form is called back on completion or failure: onComplete starts a replace on
 * the device's FAT image, and onFailure passes the error code to the file callback. The camera
 * form acts only on failure, clearing the shared future under the shared lock.
 */
package app.browse;

import app.filesystem.FatFileSystemDevice;
import app.protocol2.ErrorInfo;
import app.task.DispatchTask;

import ble.callback.ResultCallback;

import com.jieli.jl_lansanix.FatFileSystem;

import device2.FileOperation;

import fileop.FatOpParam;

import transfer.FileCallback;

/**
 * The setting operator of the watch client, one for the app: the setting functions it asks of
 * the watch ("settingFunction") go out through bleClient. Made with a FAT file system device, a
 * path and a callback, it is the shrinker-merged replace task instead: once the device has left
 * the update resource, the file at path is written over the one of its name in the watch's FAT
 * image, and the callback hears the end. Made with the camera provider's shared state, its new
 * CameraX instance and context (kind 13), it hears how the instance's setup ended: a failed setup
 * is forgotten, so that the next call sets up anew.
 */
public final class FileSendTask implements ResultCallback, i0.c_2 {
    /**
     * Written only inside getInstance's lock. Being volatile lets the unlocked first check there
     * see a fully built task.
     */
    public static volatile FileSendTask instance;
    public final BleClient bleClient;
    /**
     * The shrinker merged CameraX's LiveDataObservable into this class: the live data whose
     * current state its observers read (DispatchRunnable kinds 7 and 9).
     */
    public Object liveData;

    public final FatFileSystemDevice owner;
    public final String path;
    public final FileCallback callback;

    public sync.SharedState sharedState;
    public domain.CoreInstance core;
    public android.content.Context context;
    public int kind;

    public FileSendTask(sync.SharedState sharedState, domain.CoreInstance core, android.content.Context context, int kind) {
        // this(null) leaves bleClient, owner, path and callback null, so only the camera fields
        // are usable in this form.
        this(null);
        this.sharedState = sharedState;
        this.core = core;
        this.context = context;
        this.kind = kind;
    }

    /** Kind 13: the setup succeeded; the provider's chain holds the instance. */
    @Override
    public void a(Object result) {
    }

    /** Kind 13: the setup failed; the provider forgets it. */
    @Override
    public void d(Throwable error) {
        // Clearing under sharedState.lock makes the change visible to any thread that later reads
        // future under the same lock.
        synchronized (sharedState.lock) {
            sharedState.future = null;
        }
    }

    public FileSendTask(BleClient bleClient) {
        this.bleClient = bleClient;
        this.owner = null;
        this.path = null;
        this.callback = null;
    }

    public FileSendTask(FatFileSystemDevice owner, String path, FileCallback callback) {
        // owner must be non-null, because its client is read here.
        this.bleClient = owner.client;
        this.owner = owner;
        this.path = path;
        this.callback = callback;
    }

    /**
     * As FileCreateCallback's second stage: one FAT operation at a time, none once the image is
     * gone; the write replaces a file of the same name.
     */
    @Override
    public void onComplete(Object result) {
        FatFileSystem fatFileSystem = owner.fatFileSystem;
        // The operation carries the same op code 2 that param.op gets below, and reports its
        // progress and end to callback.
        FileOperation operation = new FileOperation(owner, 2, callback);
        // Code 22 ends the operation when there is no file system, when fatFileSystem.a is false,
        // or when c has been shut down.
        if (fatFileSystem == null || !fatFileSystem.a || fatFileSystem.c.isShutdown()) {
            operation.finish(22);
            return;
        }
        // Example: while an earlier call's param is still held in i, a second call finishes at
        // once with 4352 and submits nothing.
        if (fatFileSystem.i != null) {
            operation.finish(4352);
            return;
        }
        FatOpParam param = new FatOpParam();
        param.op = 2;
        param.filePath = path;
        param.progressListener = operation;
        // i is claimed before the task is submitted to c, so any call arriving meanwhile finds it
        // taken. The work itself is DispatchTask kind 14.
        fatFileSystem.i = param;
        fatFileSystem.c.submit(new DispatchTask(fatFileSystem, path, operation, 14));
    }

    @Override
    public void onFailure(ErrorInfo error) {
        // Only the error code reaches callback, and error must be non-null.
        callback.onStop(error.code);
    }

    /**
     * Double-checked locking: the operator is made once, with the first client asked for; later
     * calls get the same one.
     */
    public static FileSendTask getInstance(BleClient client) {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two racing threads from each making a task.
        if (instance == null) {
            synchronized (FileSendTask.class) {
                if (instance == null) {
                    instance = new FileSendTask(client);
                }
            }
        }
        return instance;
    }
}
