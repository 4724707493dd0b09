// Stand-in for the device record of Jieli's Bluetooth OTA SDK (proprietary; not served by any registry here).
package app.device;

/**
 * What a watch told of its link: the largest packet it receives and the largest it sends.
 */
public class DeviceInfo {
    public int receiveMtu;
    public int sendMtu;
}
