// Stand-in for CameraX's ZoomControl (not served by Maven Central; no camera here).
package camera2;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.c0_2;

import completion.FutureCompleter;

import controls.ZoomValue;

/**
 * A camera's zoom: the ratio in use (zoomState, guarded by itself), the state published to
 * observers (liveState), and whether the camera is active.
 */
public final class ZoomController {
    /**
     * Applies a ratio to the camera's crop region.
     */
    public final class Impl {
        /**
         * Sets the ratio and crops the sensor region to it, centred; completer hears the ratio.
         */
        public void applyZoom(float ratio, FutureCompleter completer) {
            synchronized (zoomState) {
                zoomState.setZoomRatio(ratio);
            }
            int width = Math.round(sensorRegion.width() / ratio);
            int height = Math.round(sensorRegion.height() / ratio);
            int left = sensorRegion.centerX() - width / 2;
            int top = sensorRegion.centerY() - height / 2;
            cameraControl.zoom.impl.cropRegion = new android.graphics.Rect(left, top, left + width, top + height);
            updateState(ZoomValue.copyOf(zoomState));
            // The completer is set at once here; CameraX completes it only when a capture result
            // shows the new crop region.
            completer.set(null);
        }
    }

    public final CameraController cameraControl;
    public final android.graphics.Rect sensorRegion;
    public final ZoomValue zoomState = new ZoomValue(1.0f);
    public final b0_2 liveState = new b0_2();
    public final Impl impl = new Impl();
    public boolean active;

    public ZoomController(CameraController cameraControl) {
        this.cameraControl = cameraControl;
        this.sensorRegion = cameraControl.zoom.impl.getCropRegion();
    }

    /**
     * Publishes a zoom state to the observers.
     */
    public void updateState(ZoomValue state) {
        liveState.value = state;
        // Observers run at once on the calling thread; CameraX posts the value instead when it is
        // called off the main thread.
        for (c0_2 observer : new java.util.ArrayList<>(liveState.observers)) {
            observer.a(state);
        }
    }
}
