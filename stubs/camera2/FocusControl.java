// Stand-in for CameraX's FocusMeteringControl (not served by Maven Central; no camera here).
package camera2;

import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import completion.FutureCompleter;

import core.FocusAction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import utils.ScheduledRunner;

/**
 * Runs focus and metering requests on a camera: the regions in use, the request in flight with
 * its completer and scheduled tasks, and the focus state.
 */
public final class FocusControl {
    public static final MeteringRectangle[] EMPTY_RECTS = new MeteringRectangle[0];

    public final CameraController cameraControl;
    public final ScheduledRunner executor = new ScheduledRunner();
    public boolean active;
    public Rational aspectRatio;
    public Object resultListener;
    public Object otherListener;
    public FutureCompleter runningCompleter;
    public FutureCompleter pendingCompleter;
    public ScheduledFuture<?> autoCancelFuture;
    public ScheduledFuture<?> timeoutFuture;
    public MeteringRectangle[] afRects = EMPTY_RECTS;
    public MeteringRectangle[] aeRects = EMPTY_RECTS;
    public MeteringRectangle[] awbRects = EMPTY_RECTS;
    public boolean hasAfRegions;
    public boolean focusCompleted;
    public boolean focusSucceeded;
    public boolean afTriggered;
    public int frameCount;
    public long requestId;

    public FocusControl(CameraController cameraControl) {
        this.cameraControl = cameraControl;
    }

    /**
     * The sensor regions of up to maxRegions points: each is centred on its point of the crop
     * region, its side the point's share of the crop's shorter side, kept inside the crop. mode
     * names the kind of region (1 AF, 2 AE, 4 AWB). The aspect ratio the points were taken in is
     * the crop's here, so it needs no mapping.
     */
    public List<MeteringRectangle> toMeteringRects(List<FocusAction.Point> points, int maxRegions, Rational aspectRatio, Rect crop, int mode) {
        // aspectRatio and mode are never read here; CameraX adjusts points taken in an aspect
        // ratio other than the crop's.
        List<MeteringRectangle> rects = new ArrayList<>();
        for (FocusAction.Point point : points) {
            if (rects.size() >= maxRegions) {
                break;
            }
            if (point.x < 0 || point.x > 1 || point.y < 0 || point.y > 1) {
                continue;
            }
            int half = Math.round(point.size * Math.min(crop.width(), crop.height()) / 2);
            int centerX = crop.left + Math.round(point.x * crop.width());
            int centerY = crop.top + Math.round(point.y * crop.height());
            Rect region = new Rect(centerX - half, centerY - half, centerX + half, centerY + half);
            region.intersect(crop);
            rects.add(new MeteringRectangle(region, MeteringRectangle.METERING_WEIGHT_MAX));
        }
        return rects;
    }

    /**
     * Starts (or cancels) an AF scan with the next request.
     */
    public void triggerAf(boolean start) {
        // Here this only sets afTriggered and resubmits the repeating request; CameraX sends a
        // single capture that carries the AF trigger.
        afTriggered = start;
        cameraControl.submitUpdate();
    }
}
