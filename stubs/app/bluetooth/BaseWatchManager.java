package app.bluetooth;

/** TODO */
public class BaseWatchManager {
}
