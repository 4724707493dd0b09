/*
 * A base for commands: op code, type and name are fixed at construction, while sequence number,
 * status, parameter and response can be set later.
 */
package app.protocol;

public class CommandBase {
    public final int opCode;
    public final String name;
    /**
     * ParamCommand fixes this to 1 and ResponseCommand to 2, while TypedCommand takes it from the
     * caller.
     */
    public final int type;
    public int opCodeSn;
    public int status;
    public BaseParameter param;
    public BaseParameter response;

    public CommandBase(int opCode, int type, String name) {
        this.opCode = opCode;
        this.name = name;
        this.type = type;
    }

    /**
     * param and response print through their own toString, or as null when unset.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommandBase{");
        sb.append("OpCodeSn=").append(this.opCodeSn);
        sb.append(", opCode=").append(this.opCode);
        sb.append(", name='").append(this.name).append('\'');
        sb.append(", type=").append(this.type);
        sb.append(", status=").append(this.status);
        sb.append(", param=").append(this.param);
        sb.append(", response=").append(this.response);
        sb.append('}');
        return sb.toString();
    }
}
