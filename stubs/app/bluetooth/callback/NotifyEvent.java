// Stand-in for the Jieli SDK's Bluetooth listener event.
package app.bluetooth.callback;

/** NotifyDevice replays it to one listener. */
public interface NotifyEvent {
    void notifyDevice(Object listener);
}
