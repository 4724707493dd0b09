/*
 * ManagerCallback implementation that only keeps a reference to its owning manager.
 */
package app.bluetooth;

public final class OwnedCallback implements ManagerCallback {
    public final BaseWatchManager owner;

    public OwnedCallback(BaseWatchManager baseWatchManager) {
        this.owner = baseWatchManager;
    }
}
