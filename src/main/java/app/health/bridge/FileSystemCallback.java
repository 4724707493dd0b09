/*
 * Serves two jobs for the watch-face manager. As a result callback, it takes the watch's
 * file-system listing and resets the manager's file caches. It keeps the full listing in allFiles
 * and the entries under a "/watch" path in watchFiles, and it posts a follow-up to the main thread
 * when any exist. As a file callback, it follows the AI preview transfer: progress passes straight
 * to the listener, success enables the slash-prefixed aiPath through enableFatFile, and any
 * failure releases the shared WatchFaceHelper.manager.
 */
package app.health.bridge;

import android.util.Log;

import androidx.lifecycle.w_2;

import ble.callback.ResultCallback;
import transfer.FileCallback;
import app.protocol2.ErrorInfo;
import fileop.FileInfo;
import util.HexUtil;
import errors.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FileSystemCallback implements ResultCallback, FileCallback {
    public final WatchFaceManager manager;

    public FileSystemCallback(WatchFaceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(Object obj) {
        ArrayList fatFiles = (ArrayList) obj;
        String tag = manager.TAG;
        Log.e(tag, "获取杰理文件系统成功");
        StringBuilder sb = new StringBuilder();
        sb.append("STEP.4-【START】==============================获取文件系统成功============================== 文件数:");
        sb.append(fatFiles.size());
        Log.e(tag, sb.toString());

        StringBuilder sb2 = new StringBuilder();
        sb2.append("******************开始获取所有表盘信息******************");
        sb2.append(" fatFiles :");
        sb2.append(fatFiles.size());
        sb2.append("个");
        Log.e(tag, sb2.toString());

        WatchFaceManager manager = this.manager;
        // Everything derived from an earlier listing is dropped first. That way allFiles, which
        // startTransfer searches for an existing background, reflects only this result.
        manager.cachedFiles.clear();
        manager.pendingFiles.clear();
        manager.fatFile = null;
        ArrayList watchFiles = manager.watchFiles;
        watchFiles.clear();
        ArrayList allFiles = manager.allFiles;
        allFiles.clear();
        allFiles.addAll(fatFiles);

        for (Object item : fatFiles) {
            FileInfo file = (FileInfo) item;
            Log.e(tag, "获取杰理文件系统成功 fatFile = " + file.toString());
            // Lower-casing the path first makes "/WATCH_1" and "/watch_1" both match, and the test
            // looks anywhere in the path.
            if (file.path.toLowerCase().contains("/watch")) {
                watchFiles.add(file);
            }
        }

        // With no watch entries, nothing is posted and the listener is not told; the result is
        // only logged.
        if (watchFiles.size() > 0) {
            manager.mainHandler.postDelayed(new w_2(manager, 14), 100L);
            return;
        }

        Log.e(tag, "获取的文件系统为空 ");
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        String tag = manager.TAG;
        Log.e(tag, "STEP.4-【START】==============================获取文件系统失败==============================");
        Log.e(tag, "获取表盘列表失败：" + errorInfo.toString());
        // This releases the singleton held by WatchFaceHelper, not necessarily this.manager.
        WatchFaceHelper.manager.release();
    }

    @Override
    public void onProgress(float progress) {
        WatchFaceManager manager = this.manager;
        WatchFaceListener listener = manager.listener;
        if (listener != null) {
            // Unlike the big background's progress, the preview's progress is passed through
            // unscaled, truncated to an int.
            listener.onTransferPicDialProgress((int) progress);
            // The exact float comparison means the preview-complete notice fires only when a
            // progress of exactly 100.0 arrives.
            if (progress == 100.0f) {
                manager.listener.onAIPreviewTransferComplete();
            }
        }
    }

    @Override
    public void onStart(String s) {}

    @Override
    public void onStop(int i) {
        String tag = manager.TAG;
        HexUtil.log("-createWatchFile- AI预览图  onStop i = ", i, tag);
        WatchFaceManager globalManager = manager;
        if (i == 0) {
            HexUtil.log("-传输完成- AI预览图  onStop i = ", i, tag);
            String bgFilePath = Intrinsics.stringPlus("/", globalManager.aiPath);
            // The enabling result is reported through a new BigBgCallback, not through this
            // object.
            globalManager.enableFatFile(bgFilePath);
            WatchFaceListener listener = globalManager.listener;
            if (listener != null) {
                listener.onTransferComplete();
            }
        } else if (i == 20) {
            String errorMsg = "----插入自定义背景结束----\n结果：" + "失败，" + " 空间不足";
            WatchFaceListener listener = globalManager.listener;
            if (listener != null) {
                listener.onTransferError(i, errorMsg);
            }
            // release nulls the listener, so the error has to be sent before this call.
            WatchFaceHelper.manager.release();
        } else {
            String errorMsg = HexUtil.builderOf("----插入自定义背景结束----\n结果：失败， ", i, " ")
                    .append(ErrorFactory.describe(i)).toString();
            WatchFaceListener listener = globalManager.listener;
            if (listener != null) {
                listener.onTransferError(i, errorMsg);
            }
            WatchFaceHelper.manager.release();
        }
    }
}
