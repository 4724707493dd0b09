// Stand-in for the Jieli RCSP SDK's device profile record.
package device;

/** The profile a device reported. */
public class DeviceInfo {
    /** Non-zero once the device's resources are complete. */
    public int resourceFlag;
}
