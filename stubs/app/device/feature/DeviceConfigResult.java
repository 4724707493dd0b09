package app.device.feature;

/** TODO */
public class DeviceConfigResult {
}
