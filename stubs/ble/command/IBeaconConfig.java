// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package ble.command;

import app.protocol.BaseParameter;

/**
 * The iBeacon settings a device reports.
 */
public final class IBeaconConfig extends BaseParameter {
    public byte major;
    public byte minor;
    public byte manufacturerCode;

    public IBeaconConfig(byte major, byte minor, byte manufacturerCode) {
        super(2);
        this.major = major;
        this.minor = minor;
        this.manufacturerCode = manufacturerCode;
    }
}
