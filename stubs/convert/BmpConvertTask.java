// Stand-in for the conversion job of Jieli's bitmap converter library (not served by any registry).
package convert;

import android.os.Handler;
import android.os.Looper;

import app.health.bridge.HealthBridge;
import app.health.workout.TaskRunner;

import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.ConvertParam;
import com.jieli.bmp_convert.ConvertResult;

/**
 * Converts one picture on the converter's executor, then hands the result to the watch face
 * (app.health.workout.TaskRunner kind 5) on the main thread.
 */
public final class BmpConvertTask implements Runnable {
    public final BmpConvert converter;
    public final HealthBridge callback;
    public final String inPath;
    public final ConvertParam param;
    public final int protocol;
    public final String outPath;

    public BmpConvertTask(BmpConvert converter, HealthBridge callback, String inPath, ConvertParam param, int protocol, String outPath) {
        this.converter = converter;
        this.callback = callback;
        this.inPath = inPath;
        this.param = param;
        this.protocol = protocol;
        this.outPath = outPath;
    }

    @Override
    public void run() {
        ConvertResult result = converter.convert(inPath, outPath, param, protocol);
        new Handler(Looper.getMainLooper()).post(new TaskRunner(converter, result, callback, outPath));
    }
}
