// Stand-in for a Jieli RCSP parameter (Jieli SDK, not served by any registry).
package ble.command;

import app.protocol.BaseParameter;

/**
 * The parameter of the extended read (command 10): its bytes are the raw data it is given.
 */
public final class ExtendedParam extends BaseParameter {
    public ExtendedParam(byte[] data) {
        super(2);
        this.data = data;
    }
}
