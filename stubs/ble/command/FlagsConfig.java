// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package ble.command;

import app.protocol.BaseParameter;

/**
 * The beacon flags a device reports.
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
