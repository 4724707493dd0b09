/*
 * Reports the big background's transfer, and the enabling step that follows it, to the manager's
 * listener. Transfer progress is scaled into the 50 to 100 range. When the transfer stops with
 * code 0, a DelayedRunnable carrying this callback and the slash-prefixed bgPath is posted to the
 * main thread after 100 ms, and the listener hears completion. Any other stop code becomes an
 * error. enableFatFile also reports through this class, so onComplete and onFailure carry that
 * step's result.
 */
package app.health.bridge;

import android.os.Handler;
import android.util.Log;

import ble.callback.ResultCallback;
import transfer.FileCallback;
import app.protocol2.ErrorInfo;
import fileop.FileInfo;
import util.HexUtil;
import errors.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;
import task.DelayedRunnable;

public final class BigBgCallback implements ResultCallback, FileCallback {
    public final WatchFaceManager manager;

    public BigBgCallback(WatchFaceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(Object obj) {
        FileInfo fileInfo = (FileInfo) obj;
        String tag = manager.TAG;
        if (fileInfo != null) {
            Log.e(tag, "-enableFatFile- 使能表盘成功   FatFile = " + fileInfo.toString());
        } else {
            Log.e(tag, "-enableFatFile- 使能表盘成功   FatFile = null ");
        }
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        Log.e(manager.TAG, "-enableFatFile- onFailed   baseError " + errorInfo.toString());
        String message = Intrinsics.stringPlus("----激活自定义表盘----\n结果: 失败，发送异常，", errorInfo.message);
        WatchFaceListener listener = manager.listener;
        if (listener != null) {
            // The enabling failure has no numeric code of its own, so the listener is given -1,
            // with the error's message appended to the text.
            listener.onTransferError(-1, message);
        }
    }

    @Override
    public void onProgress(float progress) {
        Log.e(manager.TAG, "-createWatchFile- 大图  onProgress v = " + progress);
        // Maps device progress 0–100 onto 50–100: 0 gives 50, 40 gives 20 + 50 = 70, and 100 gives
        // 100. The cast truncates, so 41 gives 70.5 and reports 70.
        int transferProgress = (int) ((progress * 0.5f) + 50.0f);
        WatchFaceListener listener = manager.listener;
        if (listener != null) {
            listener.onTransferPicDialProgress(transferProgress);
        }
    }

    @Override
    public void onStart(String s) {
        Log.e(manager.TAG, "-createWatchFile- 大图  onStart s = " + s);
    }

    @Override
    public void onStop(int i) {
        String tag = manager.TAG;
        HexUtil.log("-createWatchFile- 大图  onStop i = ", i, tag);
        WatchFaceManager globalManager = manager;
        if (i == 0) {
            HexUtil.log("-传输完成- 大图  onStop i = ", i, tag);
            String bgFilePath = Intrinsics.stringPlus("/", globalManager.bgPath);
            Handler handler = globalManager.mainHandler;
            DelayedRunnable runnable = new DelayedRunnable(this, bgFilePath, 4, false);
            // The follow-up runs 100 ms later on the main looper, after this stop callback has
            // returned.
            handler.postDelayed(runnable, 100L);

            WatchFaceListener listener = globalManager.listener;
            if (listener != null) {
                listener.onBigBGPFileTransferComplete();
                globalManager.listener.onTransferComplete();
            }
        } else if (i == 20) {
            String errorMsg = "----插入自定义背景结束----\n结果：" + "失败，" + " 空间不足";
            WatchFaceListener listener = globalManager.listener;
            if (listener != null) {
                listener.onTransferError(i, errorMsg);
            }
        } else {
            String errorMsg = HexUtil.builderOf("----插入自定义背景结束----\n结果：失败， ", i, " ")
                    .append(ErrorFactory.describe(i)).toString();
            WatchFaceListener listener = globalManager.listener;
            if (listener != null) {
                listener.onTransferError(i, errorMsg);
            }
        }
    }
}
