// Stand-in for the Jieli RCSP SDK's device profile record.
package device;

/** The profile a device reported. */
public class DeviceInfo {
    /** Non-zero once the device's resources are complete. */
    public int resourceFlag;
    /** The state of the watch's network module: 0 when it works, else the fault it reports. */
    public int networkModule;
}
