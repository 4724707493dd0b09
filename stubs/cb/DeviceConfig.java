package cb;

/** TODO */
public class DeviceConfig {
}
