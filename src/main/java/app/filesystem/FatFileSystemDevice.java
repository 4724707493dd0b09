/*
 * Builds, uses and tears down a FAT image for the watch connected to this manager's client. The
 * shared fatFileSystem field is null until createFatFileSystem builds the image, either at once
 * from stored DeviceInfo or only after queryExtFlash when no info is stored yet. Once it is built,
 * onSuccess and onFailure check a local file and hand it to jumpToUpdate, with either a
 * FileCreateCallback or a FileSendTask. onPacket submits a FlushTask, and findDeviceData looks up
 * a path. destroy releases the image's native handles and clears the field. After that, every
 * operation here reports 22, or findDeviceData returns null, until the image is built again.
 */
package app.filesystem;

import android.bluetooth.BluetoothDevice;

import app.command.FlushTask;
import app.browse.FileSendTask;
import app.datahandler.ClientContext;
import app.health.bridge.HealthBridge;
import app.health.bridge.WatchOpImpl;

import ble.callback.ResultCallback;

import deviceinfo.DeviceInfo;

import com.jieli.jl_lansanix.FatFileSystem;

import app.dispatch.CallbackDispatcher;
import app.dispatch.DeviceKeyMap;
import app.dispatch.FileSystemConfig;

import fileop.FileInfo;

import util.DeviceUtil;

import util.FsLog;

import java.io.File;
import java.util.ArrayList;

import device2.BaseDeviceManager;

import transfer.FileCallback;

public final class FatFileSystemDevice extends BaseDeviceManager {

    public FatFileSystemDevice(WatchOpImpl client, FileSystemConfig cfg) {
        super(client, cfg);
    }

    /**
     * Returns without calling the callback when an image already exists. It reports 8192 when no
     * device is connected. When no DeviceInfo is stored, it builds nothing on this call and passes
     * this device and the callback on to queryExtFlash inside a ClientContext.
     */
    public final void createFatFileSystem(CallbackDispatcher callback) {

        if (fatFileSystem != null) {
            return;
        }

        BluetoothDevice device = client.connectedDevice;
        if (device == null) {
            callback.onInitFailed(8192);
            return;
        }

        DeviceInfo info = store.getDeviceInfo(device);
        FsLog.debug(simpleName, "createFatFileSystem", "device : " + DeviceUtil.describe(device) + ", " + info);
        if (info == null) {
            queryExtFlash(client, new ClientContext(this, device, callback, 11, false));
        } else {
            FsLog.info(simpleName, "createFatFileSystem", "" + info);
            // Only fsType 0 is accepted, so the constructor below always receives 0 as its type.
            if (info.fsType != 0) {
                callback.onInitFailed(2);
            } else {
                // The callback reaches the new image only through the second HealthBridge, built
                // with 13. The first bridge carries only this manager.
                fatFileSystem = new FatFileSystem(
                        info.flashAddress, info.flashSize, info.fsType,
                        info.clusterSize,
                        new HealthBridge(this),
                        new HealthBridge(13, this, callback));
            }
        }
    }

    /**
     * Does nothing when no image exists, so calling it twice is harmless. The native handles are
     * zeroed after libDestroy, and a is set false, so FileCreateCallback refuses new work on an
     * image that is already torn down.
     */
    public final void destroy() {

        if (fatFileSystem != null) {
            FsLog.warn("FatFileSystem", "destroy", "");
            if (!fatFileSystem.c.isShutdown()) {
                fatFileSystem.c.shutdownNow();
            }

            fatFileSystem.f.clear();
            // j's handle is passed to libDestroy, then zeroed, and j is dropped.
            if (fatFileSystem.j != null) {
                fatFileSystem.j.libDestroy(fatFileSystem.j.a);
                fatFileSystem.j.a = 0;
                fatFileSystem.j = null;
            }

            ((DeviceKeyMap) fatFileSystem.d.primary).keys.clear();
            fatFileSystem.libDestroy(fatFileSystem.b);
            fatFileSystem.b = 0;
            fatFileSystem.a = false;

            paused = false;
            fatFileSystem = null;
        }
    }

    @Override
    public final void onReset() {
        // Because createFatFileSystem returns early when an image exists, a reset builds an image
        // only if none is present.
        createFatFileSystem(new CallbackDispatcher(this, 21));
    }

    @Override
    public final void onPacket(ResultCallback fileCallback) {
        // Reading the field once keeps the null check and the call on the same object, even if
        // destroy clears the field in between.
        FatFileSystem fatFileSystem = this.fatFileSystem;
        if (fatFileSystem == null) {
            sendStatus(fileCallback, 22);
        } else {
            fatFileSystem.f(new FlushTask(this, fileCallback));
        }
    }

    @Override
    public final void onSuccess(String path, FileCallback callback) {
        FatFileSystem fatFileSystem = this.fatFileSystem;
        FileCallback cb = callback;
        if (fatFileSystem == null) {
            cb.onStop(22);
        } else if (path == null) {
            cb.onStop(5);
        } else {
            File file = new File(path);
            if (file.exists() && file.isFile()) {
                jumpToUpdate(false, new FileCreateCallback(this, path, cb, 0));
            } else {
                cb.onStop(5);
            }
        }
    }

    @Override
    public final void onFailure(String path, FileCallback callback) {
        FatFileSystem fatFileSystem = this.fatFileSystem;
        FileCallback cb = callback;
        if (fatFileSystem == null) {
            cb.onStop(22);
        } else if (path == null) {
            cb.onStop(5);
        } else {
            File file = new File(path);
            if (file.exists() && file.isFile()) {
                jumpToUpdate(false, new FileSendTask(this, path, cb));
            } else {
                cb.onStop(5);
            }
        }
    }

    @Override
    public final void release() {
        ArrayList handlers = (ArrayList) client.callbackManager.callbacks;
        if (connectCallback != null && !handlers.isEmpty()) {
            handlers.remove(connectCallback);
        }
        destroy();
    }

    @Override
    public final FileInfo findDeviceData(String path) {
        FatFileSystem fatFileSystem = this.fatFileSystem;
        if (fatFileSystem == null) {
            return null;
        }
        return fatFileSystem.e(path);
    }

    /**
     * Null means no image exists. FileCreateCallback reads it, together with its g and i fields.
     */
    public FatFileSystem fatFileSystem;

    /** Set while the image is being built; the init tasks clear it. */
    public boolean initializing;

    /** Whether the watch's resources are an OTA update (resource type 1). */
    public boolean isOtaResource;

    /** The image's init ended with code (0 success): the manager is initialized or not. */
    public final void onInitResult(int code) {
        // Any nonzero code, including a failure that comes after a success, clears the initialized
        // flag.
        initialized = code == 0;
    }

    /**
     * The watch holds an OTA update as its resources: files cannot go to the image until the
     * device leaves the update resource.
     */
    public final void onOtaResource(BluetoothDevice device) {
        // Only logs the device. No state changes here.
        FsLog.warn(simpleName, "onOtaResource", "device : " + DeviceUtil.describe(device));
    }
}
