// Stand-in for the Jieli RCSP SDK's device profile record.
package device;

/** The profile a device reported. */
public class DeviceInfo {
}
