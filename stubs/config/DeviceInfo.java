// Stand-in for the device record of Jieli's RCSP SDK (proprietary; not served by any registry here).
package config;

/**
 * A device's connection state as the client reports it to its listener.
 */
public class DeviceInfo {
    public int state;
}
