/*
 * Turns the command layer's integer codes into message texts and ErrorInfo objects. create builds
 * its message from describe, and fromCode first folds the file system's small codes into one
 * command-layer code.
 */
package errors;

import app.protocol2.ErrorInfo;

/**
 * Texts and error objects for the codes the Bluetooth command layer reports.
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    /**
     * What a code means, as the error's message.
     */
    public static String describe(int code) {
        switch (code) {
            case 4097:
                return "Invalid parameter.";
            case 12288:
                return "Packing data failed.";
            case 12289:
                return "No command matches the reply.";
            case 12290:
                return "Waiting for data timeout.";
            case 12292:
                return "The device replied with an error status.";
            case 12293:
                return "The device reported an error.";
            case 16384:
                return "Not initialized.";
            case 16389:
                return "The operation failed.";
            case 20483:
                return "The command timed out.";
            // Any code not listed above gets this text.
            default:
                return "Unknown error.";
        }
    }

    /**
     * The command layer's code for the end code of a file transfer: codes of the command layer
     * (4096 and up) stand as they are, the file system's own small codes all mean the operation
     * failed.
     */
    public static int fromCode(int code) {
        // Codes of 4096 and up pass through, so 12290 stays 12290; anything smaller, such as 5,
        // becomes 16389, which describe reads as "The operation failed."
        return code >= 4096 ? code : 16389;
    }

    /**
     * The error for a reply to command opCode: code says what went wrong, status is the value the
     * device returned. cause is not used: every caller starts a new error.
     */
    public static ErrorInfo create(ErrorInfo cause, int opCode, int code, int status) {
        // The message joins describe's text and the status, so code 20483 with status 2 gives "The
        // command timed out. status = 2".
        ErrorInfo error = new ErrorInfo(code, describe(code) + " status = " + status);
        // subCode keeps the command's opCode, so the error names the command it came from.
        error.subCode = opCode;
        return error;
    }

    public static ErrorInfo report(int code) {
        // Uses ErrorInfo's one-argument constructor, with no describe text and no subCode.
        return new ErrorInfo(code);
    }
}
