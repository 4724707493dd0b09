package parse;

import bytes.ByteUtils;

/**
 * The type ParseException .  解析间接抛出的该异常
 */
public final class ParseException2 extends Exception {

    /**
     * The raw bytes of the received message (or an empty array if none was given).
     */
    public final byte[] data;

    /**
     * Constructs an instance with reason code 2 and an empty byte array.
     *
     * @param message a human-readable description of the problem
     */
    public ParseException2(String message) {
        // This form always uses reason 2 and an empty array, so data is not null and toString
        // formats zero bytes.
        this(2, message, new byte[0]);
    }

    /**
     * Constructs an instance.
     *
     * @param code the reason code
     * @param message a human-readable description of the problem
     * @param data the bytes of {@code message}
     */
    public ParseException2(int code, String message, byte[] data) {
        super(message);

        // Kept as reason; toString reports it beside the formatted bytes and the message.
        this.reason = code;
        this.data = data;
    }

    @Override
    public final String toString() {
        return "ParseException{" +
                "data=" + ByteUtils.toHex(data) +
                ", reason=" + reason +
                ", message=\"" + getMessage() + "\"" +
                '}';
    }

    /** The reason code. */
    public final int reason;
}
