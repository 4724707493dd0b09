// Stand-in for a Jieli RCSP parameter (Jieli SDK, not served by any registry).
package ble.command;

import app.protocol.BaseParameter;

/**
 * A device's advertisement flags: the flags byte and whether it simulates iBeacon (flag0) and
 * supports its special iBeacon (flag1) and eBeacon (flag2) advertisements.
 */
public final class FlagsConfig extends BaseParameter {
    public byte type;
    public boolean flag0;
    public boolean flag1;
    public boolean flag2;

    public FlagsConfig() {
        super(2);
    }
}
