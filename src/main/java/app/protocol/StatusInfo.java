/*
 * Serves two shapes of record through shared fields: the two- and three-argument constructors
 * build error records, the four-argument one builds a file-change record, and toString picks its
 * labels by kind.
 */
package app.protocol;

import strings.StringBuilders;

public final class StatusInfo {
    public final int code;
    public final int kind;
    public final String message;
    public int opCode;
    public final int subCode;

    public StatusInfo(int code, String message) {
        this.kind = 0;
        this.code = code;
        // Without a separate detail code, subCode repeats code, so code 3 gives subCode 3.
        this.subCode = code;
        this.message = message;
    }

    /** Error form with the detail code the device gave. */
    public StatusInfo(int code, int subCode, String message) {
        this.kind = 0;
        this.code = code;
        this.subCode = subCode;
        this.message = message;
    }

    /**
     * The fields are reused: code holds devHandle, subCode holds op, opCode holds cluster, and
     * message holds filePath.
     */
    public StatusInfo(String filePath, int devHandle, int op, int cluster) {
        this.kind = 1;
        this.code = devHandle;
        this.subCode = op;
        this.opCode = cluster;
        this.message = filePath;
    }

    @Override
    public final String toString() {
        // kind 0 describes an error, any other kind a file change
        switch (this.kind) {
            case 0:
                // opCode stays 0 in both error forms unless a caller assigns it, because only the
                // file-change constructor sets it.
                return StringBuilders.build(new StringBuilder("BaseError{code=").append(this.code)
                        .append(", subCode=").append(this.subCode)
                        .append(", opCode=").append(this.opCode)
                        .append(", message='"), this.message, "'}");
            default:
                return StringBuilders.build(new StringBuilder("FileChangeInfo{devHandle=").append(this.code)
                        .append(", op=").append(this.subCode)
                        .append(", cluster=").append(this.opCode)
                        .append(", filePath='"), this.message, "'}");
        }
    }
}
