// Stand-in for the Jieli watch manager's init state.
package watchdevice;

import app.health.bridge.WatchOpImpl;

/**
 * As its configure callback uses it: the log name, the watch operation, and the configuring flag;
 * finishInit ends the init. It sits beside the app's code because its watch operation is the app's
 * WatchOpImpl.
 */
public abstract class WatchDeviceManager {
    public String simpleName = getClass().getSimpleName();
    public WatchOpImpl watchOp;
    public boolean configuring;

    public abstract void finishInit();
}
