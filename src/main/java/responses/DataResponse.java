/*
 * A command built from op code, type and name whose single answer value is stored untyped in
 * payload.
 */
package responses;

import app.protocol.CommandBase;

/**
 * A device command whose response carries one value (a payloads.ValuePayload).
 */
public class DataResponse extends CommandBase {
    public Object payload;

    public DataResponse(int opCode, int type, String name) {
        super(opCode, type, name);
    }
}
