/*
 * Runs a two-stage file create as a ResultCallback, with the stage picked by mode. Mode 0 comes
 * from FatFileSystemDevice.onSuccess. It sends the connected device a FileStartPacket that carries
 * the local file's size and its target path inside the image. A new mode 1 instance goes along
 * with that command. Mode 1 checks that the image is still usable and that no other operation
 * holds its slot. It then records a FatOpParam and submits a DispatchTask to the image. A failure
 * in either stage passes the error code to the FileCallback's onStop.
 */
package app.filesystem;

import common.CommonUtil;

import android.bluetooth.BluetoothDevice;

import app.bluetooth.callback.MultiHandler;
import app.browse.BleClient;
import app.protocol2.ErrorInfo;
import app.protocol3.FileStartPacket;
import app.task.DispatchTask;

import ble.callback.ResultCallback;
import ble.command.RequestBuilder;

import com.jieli.jl_lansanix.FatFileSystem;

import fileop.FatOpParam;

import util.FsLog;

import java.io.File;

import device2.FileOperation;
import device2.GetFieldTask;

import transfer.FileCallback;

public final class FileCreateCallback implements ResultCallback {

    /**
     * The audioData parameter is the FileCallback that every outcome is reported to. Only modes 0
     * and 1 are created in this code.
     */
    public FileCreateCallback(FatFileSystemDevice fileSystemDevice,
                              String path, FileCallback audioData, int type) {
        this.mode = type;
        this.owner = fileSystemDevice;
        this.path = path;
        this.callback = audioData;
    }

    // mode 0 asks the device to start the file, any other mode then creates it in the FAT image
    @Override
    public final void onComplete(Object data) {

        switch (mode) {
            case 0: {
                Boolean bool = (Boolean) data;
                FatFileSystemDevice fileSystemDevice = owner;
                String filePath = path;
                FileCallback audioData = callback;
                // File.length gives 0 for a missing file. The value sent is the byte length
                // narrowed to int.
                int fileSize = (int) (new File(filePath).length());
                // Only the file name is kept, so the local folder is dropped: /sdcard/a/face.bin
                // is joined to g as face.bin.
                String targetPath = CommonUtil.joinPath(fileSystemDevice.fatFileSystem.g, new File(filePath).getName());// 写入目标路径
                // The next stage keeps the same path and FileCallback, so the create in the image
                // uses the same file that was announced to the device.
                FileCreateCallback callback2 = new FileCreateCallback(fileSystemDevice, filePath, audioData, 1);
                BleClient bleClient = fileSystemDevice.client;
                BluetoothDevice bluetoothDevice = bleClient.connectedDevice;
                RequestBuilder requestBuilder = new RequestBuilder();
                // The request carries op 2, which is the same op that the mode 1 stage later
                // records in FatOpParam.
                requestBuilder.op = 2;
                requestBuilder.setMode(1);
                requestBuilder.text = targetPath;
                requestBuilder.size = fileSize;
                MultiHandler multiHandler = new MultiHandler(
                        "createFileStart",
                        callback2,
                        new GetFieldTask(2));
                // The command goes to the device connected at this moment. callback2 is passed
                // along only inside the MultiHandler labelled createFileStart.
                bleClient.sendCommand(bluetoothDevice, new FileStartPacket(requestBuilder), multiHandler);
                return;
            }
            default: {
                Boolean bool = (Boolean) data;
                FatFileSystemDevice fatFileSystemDevice = this.owner;
                FatFileSystem fatFileSystem = fatFileSystemDevice.fatFileSystem;
                String filePath = this.path;
                FileCallback audioData = this.callback;
                // This FileOperation reports the early failures below, and it also serves as the
                // progress listener of the submitted operation.
                FileOperation fileOperation = new FileOperation(fatFileSystemDevice, 1, audioData);
                // Fails with 22 once the image is released, marked unusable or its executor is shut
                // down, which is what release or destroy() leaves behind.
                if (fatFileSystem == null || !fatFileSystem.a || fatFileSystem.c.isShutdown()) {
                    fileOperation.finish(22);
                    return;
                }
                // i holds only one operation at a time: a second create is refused with 4352
                // rather than queued.
                if (fatFileSystem.i != null) {
                    FsLog.warn("FatFileSystem", "createFatFile", "An operation is in progress. " + fatFileSystem.i);
                    fileOperation.finish(4352);
                    return;
                }
                FatOpParam fatOpParam = new FatOpParam();
                fatOpParam.op = 2;
                fatOpParam.filePath = filePath;
                fatOpParam.progressListener = fileOperation;
                // i is filled before submit, so a create that arrives while the task is running
                // finds the slot taken.
                fatFileSystem.i = fatOpParam;
                fatFileSystem.c.submit(new DispatchTask(fatFileSystem, filePath, fileOperation, 14));
                return;
            }
        }
    }

    @Override
    public final void onFailure(ErrorInfo error) {
        switch (mode) {
            case 0:
                FsLog.warn(
                        owner.simpleName,
                        "createWatchFile",
                        "onFailed ---> " + error);

                callback.onStop(error.code);
                break;
            default:
                callback.onStop(error.code);
                break;
        }
    }

    public final FileCallback callback;
    public final FatFileSystemDevice owner;
    public final String path;
    public final int mode;
}
