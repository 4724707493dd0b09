package lb;

/** TODO */
public class FirmwareDeviceManager {
}
