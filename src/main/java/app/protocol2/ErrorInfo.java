/*
 * Error value holding a code, a message and an optional sub-code. The state field records which
 * constructor built it: 0 for code and message, 1 for code, sub-code and message, and 2 for the
 * five-argument form.
 */
package app.protocol2;

import errors.ErrorFactory;

public final class ErrorInfo {
    public int state;
    public final int code;
    public final String message;
    public int subCode;

    public ErrorInfo(int code, String message) {
        this.state = 0;
        this.code = code;
        this.message = message;
    }

    /**
     * Only the message, sub-code and code are kept; the extra int and long are not stored.
     */
    public ErrorInfo(String message, int subCode, int code, int extra, long extraLong) {
        this.state = 2;
        this.message = message;
        this.subCode = subCode;
        this.code = code;
    }

    /**
     * Takes its message from ErrorFactory.describe for the code and leaves state at 0.
     */
    public ErrorInfo(int code) {
        this(code, ErrorFactory.describe(code));
    }

    @Override
    public String toString() {
        // Only state 0 gets a custom text; states 1 and 2 print the default Object form.
        switch (this.state) {
            case 0:
                return "BaseError{code=0, subCode=" + this.code + ", opCode=" + this.subCode + ", message='" + this.message + "'}";
            default:
                return super.toString();
        }
    }

    public ErrorInfo(int code, int subCode, String message) {
        this.state = 1;
        this.code = code;
        this.subCode = subCode;
        this.message = message;
    }
}
