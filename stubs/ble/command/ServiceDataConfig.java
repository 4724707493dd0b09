// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package ble.command;

import app.protocol.BaseParameter;

/**
 * The service data of an advertisement.
 */
public final class ServiceDataConfig extends BaseParameter {
    public short version;
    public int op;
    public Object dataModel;
    public int value;

    public ServiceDataConfig(int kind) {
        super(kind);
    }

    public ServiceDataConfig(int op, Object dataModel, int value) {
        super(2);
        this.op = op;
        this.dataModel = dataModel;
        this.value = value;
    }
}
