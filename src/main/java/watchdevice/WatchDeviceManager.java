// Stand-in for the Jieli watch manager's init state.
package watchdevice;

import app.dispatch.FileSystemConfig;
import app.health.bridge.WatchOpImpl;

import device2.BaseDeviceManager;

/**
 * As its configure callback uses it: the log name, the watch operation, and the configuring flag;
 * finishInit ends the init. It sits beside the app's code because its watch operation is the app's
 * WatchOpImpl. It is a device manager of that client (lb.WatchManager is the one that lists the
 * watch faces), so watchOp is the client.
 */
public abstract class WatchDeviceManager extends BaseDeviceManager {
    /**
     * The same object that is passed to the superclass as client, kept here typed as WatchOpImpl
     * so callers need no cast.
     */
    public final WatchOpImpl watchOp;
    /**
     * Starts false, and this class never changes it itself.
     */
    public boolean configuring;

    public WatchDeviceManager(WatchOpImpl client, FileSystemConfig store) {
        super(client, store);
        this.watchOp = client;
    }

    /**
     * Subclasses decide how init ends; this class never calls it itself.
     */
    public abstract void finishInit();
}
