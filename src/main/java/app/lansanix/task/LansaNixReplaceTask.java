/*
 * Runs one of three follow-up steps for a FatFileSystem, chosen by mode. Mode 0 clears the
 * initializing flag on the FatFileSystemDevice behind listener h and reports result 0. When the
 * store holds info for the connected Bluetooth device with resourceType 1, it also sets
 * isOtaResource and calls onOtaResource. Mode 1 passes the pending operation's file path to its
 * callback's onStart. The default mode reads the local file named by the pending FatOpParam i and
 * writes it to the device filesystem, ending every branch with a result code passed to
 * fileSystem.c.
 */
package app.lansanix.task;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_lansanix.FatFileSystem;

import channels.DeviceChannel;
import app.health.bridge.HealthBridge;

import app.dispatch.CallbackDispatcher;

import util.FsLog;

import fileio.FileUtils;

import app.filesystem.FatFileSystemDevice;

import fileop.FatOpParam;

import common.CommonUtil;

import device2.FileOperation;

// mode 0 reports a finished init, 1 reports the start of an operation, any other mode replaces the current file
public final class LansaNixReplaceTask implements Runnable {

	public final FatFileSystem fileSystem;

	public final int mode;

	public LansaNixReplaceTask(FatFileSystem fatFileSystem, int mode) {
		this.mode = mode;
		this.fileSystem = fatFileSystem;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0: {
				HealthBridge listener = fileSystem.h;
				if (listener != null) {
					FsLog.debug(((FatFileSystemDevice) listener.primary).simpleName, "createFatFileSystem", "onInitOk ====> ");
					FatFileSystemDevice manager = (FatFileSystemDevice) listener.primary;
					manager.initializing = false;
					FsLog.debug(((FatFileSystemDevice) ((CallbackDispatcher) listener.secondary).target).simpleName, "init", "onInitOk");
					manager.onInitResult(0);
					BluetoothDevice device = manager.client.connectedDevice;
					if (manager.store.getDeviceInfo(device) != null) {
						manager.isOtaResource = manager.store.getDeviceInfo(device).resourceType == 1;
						FsLog.info(manager.simpleName, "createFatFileSystem", "isOTAResource = " + manager.isOtaResource);
						if (manager.isOtaResource) {
							manager.onOtaResource(device);
						}
					}
				}
				return;
			}
			case 1: {
				FatOpParam op = fileSystem.i;
				if (op != null) {
					FileOperation listener = op.progressListener;
					if (listener != null) {
						((transfer.FileCallback) listener.callback).onStart(op.filePath);
					}
				}
				return;
			}
			default: {
				FatOpParam op = fileSystem.i;
				if (op == null) {
					// With no pending operation the result is 4097.
					fileSystem.c(4097);
				} else {
					byte[] data = FileUtils.readBytes(op.filePath);
					// A null or empty read ends with code 4 before the device is checked.
					if (data != null && data.length != 0) {
						if (((DeviceChannel) fileSystem.d.secondary).device == null) {
							fileSystem.c(8192);
						} else {
							FatOpParam current = fileSystem.i;
							// totalSize is the file length plus 32768, so a 1000-byte file gives
							// 33768.
							current.totalSize = data.length + 32768;
							String path = CommonUtil.joinPath(fileSystem.g, current.filePath);
							// When d(length) is true the file is replaced in place; otherwise it
							// is deleted and then created anew.
							if (fileSystem.d(data.length)) {
								fileSystem.b();
								int replaceResult = fileSystem.replaceFatFile(path, data);
								FsLog.info("FatFileSystem", "replaceFatFile", "replaceFatFile ---> " + replaceResult);
								fileSystem.c(replaceResult);
							} else {
								fileSystem.b();
								int deleteResult = fileSystem.deleteFile(path);
								FsLog.verbose("FatFileSystem", "replaceFatFile", "deleteFile ---> " + deleteResult);
								// A failed delete reports its own code and skips the create.
								if (deleteResult != 0) {
									fileSystem.c(deleteResult);
								} else {
									int createResult = fileSystem.createNewFile(path, data);
									FsLog.info("FatFileSystem", "replaceFatFile", "createNewFile ---> " + createResult);
									fileSystem.c(createResult);
								}
							}
						}
					} else {
						fileSystem.c(4);
					}
				}
				break;
			}
		}
	}
}
