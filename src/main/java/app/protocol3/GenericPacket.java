/*
 * Builds a write command that passes the caller's op type, tag and parameter straight through.
 */
package app.protocol3;

import app.protocol.BaseParameter;

import app.protocol2.WriteCommand;

public final class GenericPacket extends WriteCommand {

    public GenericPacket(int opType, String tag, BaseParameter param) {
        super(opType, tag, param);
    }
}
