package command;

/**
 * Fixed request packets of the watch SDK.
 */
public final class CommandBytes {
    /**
     * Asks the watch for its social-message switches (0xAD, byte 1 = 2 to read, where 1 writes
     * them); the watch answers in the layout DeviceMessageHandler type 2 reads.
     */
    public static final byte[] READ_SOCIAL_MSG = {(byte) 0xAD, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
}
