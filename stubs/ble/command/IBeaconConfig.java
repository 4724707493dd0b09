// Stand-in for a Jieli RCSP parameter (Jieli SDK, not served by any registry).
package ble.command;

import app.protocol.BaseParameter;

/**
 * A device's iBeacon advertisement: its major and minor numbers and its manufacturer code.
 */
public final class IBeaconConfig extends BaseParameter {
    public final byte major;
    public final byte minor;
    public final byte manufacturerCode;

    public IBeaconConfig(byte major, byte minor, byte manufacturerCode) {
        super(2);
        this.major = major;
        this.minor = minor;
        this.manufacturerCode = manufacturerCode;
    }
}
