package device;

/** TODO */
public class DeviceConfig {
}
