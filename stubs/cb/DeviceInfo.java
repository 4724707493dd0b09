package cb;

/** Stand-in for the Jieli RCSP SDK's device profile record. */
public class DeviceInfo {
}
