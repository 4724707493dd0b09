// Stand-in for the Jieli OTA (firmware upgrade) manager type.
package lb;

/** Marks the manager of a firmware upgrade, which resumes differently after a reconnect. */
public interface FirmwareDeviceManager {
}
