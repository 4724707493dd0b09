package cb;

/** TODO */
public class DeviceInfo {
}
