package app.bluetooth.callback;

/** Stand-in for the Jieli SDK's Bluetooth listener event: notifyDevice replays it to one listener. */
public interface NotifyEvent {
    void notifyDevice(Object listener);
}
