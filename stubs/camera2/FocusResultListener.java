// Stand-in for CameraX's focus capture result listener (not served by Maven Central).
package camera2;

/**
 * Watches capture results for the end of a focus request: the control it reports to, whether AF
 * runs in auto mode, and the update id after which results count.
 */
public final class FocusResultListener {
    public final FocusControl control;
    public final boolean autoFocus;
    public final long updateId;

    public FocusResultListener(FocusControl control, boolean autoFocus, long updateId) {
        this.control = control;
        this.autoFocus = autoFocus;
        this.updateId = updateId;
    }
}
