package app.bluetooth.callback;

/** TODO */
public interface NotifyEvent {
}
