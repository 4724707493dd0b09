// Stand-in for CameraX's focus timeout and auto-cancel tasks (not served by Maven Central).
package camera2;

/**
 * For the focus request with the given id, if it is still the latest: kind 0 times it out (the
 * request completes as not focused), kind 1 cancels it (the regions are cleared).
 */
public final class FocusScheduledTask implements Runnable {
    public final int kind;
    public final long requestId;
    public final FocusControl control;

    public FocusScheduledTask(int kind, long requestId, FocusControl control) {
        this.kind = kind;
        this.requestId = requestId;
        this.control = control;
    }

    @Override
    public void run() {
        if (requestId != control.requestId) {
            return;
        }
        if (kind == 0) {
            if (control.runningCompleter != null) {
                control.runningCompleter.set(Boolean.FALSE);
                control.runningCompleter = null;
            }
            return;
        }
        control.afRects = FocusControl.EMPTY_RECTS;
        control.aeRects = FocusControl.EMPTY_RECTS;
        control.awbRects = FocusControl.EMPTY_RECTS;
        control.cameraControl.submitUpdate();
    }
}
