/*
 * Mutable holder for one packet's header fields and parameter bytes; opCodeSn and xmOpCode start
 * at -1. toString prints every field, with paramData rendered as hex through ByteUtils.
 */
package app.protocol2;

import util.ByteUtils;

public final class BasePacket {
    public byte[] paramData;
    public int paramLength;
    public int opCode;
    public int status;
    public int opCodeSn = -1;
    public int xmOpCode = -1;
    public int type;
    public int hasResponse;

    @Override
    public final String toString() {
        return "BasePacket{type=" + this.type + ", hasResponse=" + this.hasResponse + ", unused=0, opCode=" + this.opCode + ", paramLen=" + this.paramLength + ", status=" + this.status + ", opCodeSn=" + this.opCodeSn + ", xmOpCode=" + this.xmOpCode + ", paramData=" + ByteUtils.toHexString(this.paramData) + '}';
    }
}
