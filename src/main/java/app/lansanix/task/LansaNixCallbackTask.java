/*
 * Runs one FatFileSystem lifecycle callback as a Runnable, chosen by mode. For init it calls b and
 * initDiskOp, and when arg is nonzero also updateSysStatus, then mounts and stores the outcome in
 * field a. A successful mount posts a mode 0 LansaNixReplaceTask through fileSystem.e, calls
 * f(null), sets j to a new PackResFormat and runs MountSetup, while any nonzero init or mount code
 * goes to fileSystem.a. Mode 1 destroys the FatFileSystemDevice behind listener h before reporting
 * the code to the CallbackDispatcher and to the device. The default mode clears the pending
 * FatOpParam in i and hands its listener an error built from arg.
 */
package app.lansanix.task;

import com.jieli.jl_lansanix.FatFileSystem;
import com.jieli.jl_lansanix.tool.PackResFormat;

import app.health.bridge.HealthBridge;

import app.dispatch.CallbackDispatcher;

import util.FsLog;

import errors.ErrorFactory;

import app.filesystem.FatFileSystemDevice;

import fileop.FatOpParam;

import device2.FileOperation;

import setup.MountSetup;


// mode 0 initialises and mounts the disk, 1 reports an init failure, any other mode reports the stop result
public final class LansaNixCallbackTask implements Runnable {
	public final FatFileSystem fileSystem;
	public final int mode;
	public final int arg;

	public LansaNixCallbackTask(FatFileSystem fatFileSystem, int arg, int mode) {
		this.mode = mode;
		this.fileSystem = fatFileSystem;
		this.arg = arg;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0: {
				fileSystem.b();
				int initResult = fileSystem.initDiskOp();
				if (initResult == 0) {
					FsLog.info("FatFileSystem", "init", "LansaNix init ok.");
					// A nonzero arg adds a 100 ms pause and a status update before mounting; arg 0
					// mounts at once.
					if (arg != 0) {
						try {
							Thread.sleep(100L);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						fileSystem.updateSysStatus(fileSystem.b, 0);
					}
					int mountResult = fileSystem.mountDevice(fileSystem.b);
					fileSystem.a = mountResult == 0;
					if (fileSystem.a) {
						FsLog.info("FatFileSystem", "init", "LansaNix mount ok.");
						fileSystem.e.post(new LansaNixReplaceTask(fileSystem, 0));
						FsLog.verbose("FatFileSystem", "callbackInitOk", "" + fileSystem.i);
						// c(0) runs only when an operation is still pending in i.
						if (fileSystem.i != null) {
							fileSystem.c(0);
						}
						fileSystem.f(null);
						fileSystem.j = new PackResFormat();
						new MountSetup().execute();
					} else {
						FsLog.error("FatFileSystem", "init", "LansaNix mount failed. res = " + mountResult);
						fileSystem.a(mountResult);
					}
				} else {
					FsLog.error("FatFileSystem", "init", "LansaNix init error. ret = " + initResult);
					fileSystem.a(initResult);
				}
				return;
			}
			case 1: {
				HealthBridge listener = fileSystem.h;
				if (listener != null) {
					FatFileSystemDevice manager = (FatFileSystemDevice) listener.primary;
					FsLog.error(manager.simpleName, "createFatFileSystem", "onInitFailed = " + arg);
					manager.destroy();
					((CallbackDispatcher) listener.secondary).onInitFailed(arg);
					manager.onInitResult(arg);
				}
				return;
			}
			default: {
				FsLog.debug("FatFileSystem", "callbackStop",
						new StringBuilder("result : ").append(arg).append(", ").append(fileSystem.i).toString());
				FatOpParam op = fileSystem.i;
				if (op != null) {
					FileOperation listener = op.progressListener;
					// i is cleared before handleError, so an i set inside that callback is kept.
					fileSystem.i = null;
					if (listener != null) {
						listener.handleError(ErrorFactory.report(arg));
					}
				}
				break;
			}
		}
	}
}
