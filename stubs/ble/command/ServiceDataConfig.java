// Stand-in for a Jieli RCSP parameter (Jieli SDK, not served by any registry).
package ble.command;

import java.util.ArrayList;

import app.protocol.BaseParameter;

/**
 * Service data a device advertises or answers with: the sequence byte and the parsed entries of
 * a password advertisement, or, as an answer (kind 3), the data's format version.
 */
public final class ServiceDataConfig extends BaseParameter {
    public byte sequence;
    public ArrayList entries;
    public short version;

    public ServiceDataConfig(int kind) {
        super(kind);
    }

    public ServiceDataConfig(byte sequence, ArrayList entries, int kind) {
        super(kind);
        this.sequence = sequence;
        this.entries = entries;
    }
}
