package app.trace;

/** TODO */
public class DeviceLogger {
}
