// Stand-in for a Jieli RCSP parameter (Jieli SDK, not served by any registry).
package ble.command;

import java.util.ArrayList;

import app.protocol.BaseParameter;

/**
 * Service data a device advertises or answers with: the sequence byte and the parsed entries of
 * a password advertisement, or, as an answer (kind 3), the data's format version; as the
 * parameter of an operation request, the operation and its bytes.
 */
public final class ServiceDataConfig extends BaseParameter {
    public byte sequence;
    public ArrayList entries;
    public short version;
    public int op;
    public byte[] payload;

    public ServiceDataConfig(int kind) {
        super(kind);
    }

    public ServiceDataConfig(byte sequence, ArrayList entries, int kind) {
        super(kind);
        this.sequence = sequence;
        this.entries = entries;
    }

    public ServiceDataConfig(int op, byte[] payload, int kind) {
        super(kind);
        this.op = op;
        this.payload = payload;
    }
}
