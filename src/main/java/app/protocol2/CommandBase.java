/*
 * Command record that pairs an opcode, type and name with a request parameter and a response
 * parameter, both null until assigned. Subclasses fix the type; opCodeSn and status stay writable
 * so they can be updated after construction.
 */
package app.protocol2;

import app.protocol.BaseParameter;

public class CommandBase {
    public final String name;
    public int opCodeSn;
    public final int opCode;
    public final int type;
    public int status;
    public BaseParameter command = null;
    public BaseParameter response = null;

    public CommandBase(int opCode, int type, String name) {
        this.opCode = opCode;
        this.name = name;
        this.type = type;
    }

    @Override
    public final String toString() {
        return "CommandBase{OpCodeSn=" + this.opCodeSn + ", opCode=" + this.opCode + ", name='" + this.name + "', type=" + this.type + ", status=" + this.status + ", param=" + this.command + ", response=" + this.response + '}';
    }
}
