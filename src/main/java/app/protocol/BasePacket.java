/*
 * A mutable record of one packet's fields: type, op code, sequence number, response flag, status,
 * xmOpCode, sub-code, and the raw parameter bytes with their length.
 */
package app.protocol;

import util.ByteUtils;

public final class BasePacket {
    public byte[] paramData;
    public int paramLen;
    public int type;
    public int opCode;
    /**
     * Starts at -1 rather than 0.
     */
    public int opCodeSn = -1;
    public int hasResponse;
    public int status;
    public int xmOpCode;
    /** The sub-code byte that packets of op code 1 carry before their data. */
    public int subCode;

    /**
     * Prints a fixed unused=0 and leaves out subCode.
     */
    @Override
    public final String toString() {
        return "BasePacket{type=" + this.type + ", hasResponse=" + this.hasResponse + ", unused=0, opCode=" + this.opCode + ", paramLen=" + this.paramLen + ", status=" + this.status + ", opCodeSn=" + this.opCodeSn + ", xmOpCode=" + this.xmOpCode + ", paramData=" + ByteUtils.toHexString(this.paramData) + '}';
    }
}
