/*
 * Holds the fixed 20-byte request packets the SDK sends to the watch. Each constant is one shared
 * array built at class load. READ_SOCIAL_MSG is written out in full and has the same bytes that
 * packet(0xAD, 2, 0) would give; every other constant comes from packet, which sets bytes 0 to 2
 * and leaves the rest zero.
 */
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

    /*
     * The other fixed requests: byte 0 names the command family, byte 1 the action (1 starts or
     * writes, 2 reads, 0 stops), byte 2 the variant; the rest of the 20 bytes stay 0.
     */

    /** Reads the watch's Bluetooth (BR/EDR) link state; BtConnectController reads the reply. */
    public static final byte[] BT_INFO_QUERY = packet(0xBD, 2, 0);
    /** Reads the watch's Bluetooth address (CommandHandler kind 1). */
    public static final byte[] READ_ADDRESS = packet(0x8D, 2, 0);
    /** Reads the watch's two-packet health settings (CommandRouter mode 2). */
    public static final byte[] READ_SETTINGS = packet(0xB8, 2, 0);
    /** Starts and stops a blood-pressure measurement in the public and the private mode (ALT). */
    public static final byte[] BP_START = packet(0x90, 1, 0);
    /**
     * Differs from BP_START only in byte 2, the variant, which is 1 here; the STOP pair below
     * follows the same rule.
     */
    public static final byte[] BP_START_ALT = packet(0x90, 1, 1);
    public static final byte[] BP_STOP = packet(0x90, 0, 0);
    public static final byte[] BP_STOP_ALT = packet(0x90, 0, 1);
    /** Starts and stops a blood-oxygen measurement (CommandHandler kind 9). */
    public static final byte[] SPO2H_START = packet(0x80, 1, 0);
    public static final byte[] SPO2H_STOP = packet(0x80, 0, 0);
    /**
     * Blood glucose (CommandHandler kind 26): the measurement in the public and the private mode,
     * its state and the history.
     */
    public static final byte[] GLUCOSE_PUBLIC_START = packet(0x89, 1, 0);
    /**
     * The public and private glucose requests differ only in byte 2: 0 for public, 1 for private.
     */
    public static final byte[] GLUCOSE_PRIVATE_START = packet(0x89, 1, 1);
    public static final byte[] GLUCOSE_PUBLIC_STOP = packet(0x89, 0, 0);
    public static final byte[] GLUCOSE_PRIVATE_STOP = packet(0x89, 0, 1);
    /**
     * QUERY and HISTORY use actions 3 and 4, which lie beyond the start, write, read and stop
     * actions named above.
     */
    public static final byte[] GLUCOSE_QUERY = packet(0x89, 3, 0);
    public static final byte[] GLUCOSE_HISTORY = packet(0x89, 4, 0);
    /** Reads today's steps (CommandHandler kind 13) and their detail (kind 12). */
    public static final byte[] STEP_QUERY = packet(0xA8, 2, 0);
    /**
     * Same family and action as STEP_QUERY; variant 1 selects the detail reply.
     */
    public static final byte[] STEP_DETAIL_QUERY = packet(0xA8, 2, 1);
    /** Reads the watch's status (CommandHandler kind 23). */
    public static final byte[] STATUS_QUERY = packet(0x8E, 2, 0);
    /** Reads and writes the watch's function switches (CommandHandler kind 24). */
    public static final byte[] SWITCH_QUERY = packet(0x8B, 2, 0);
    /**
     * Action 1 makes this the write of the same switches that SWITCH_QUERY reads with action 2.
     */
    public static final byte[] SWITCH_UPDATE = packet(0x8B, 1, 0);
    /** Starts and stops a query measurement (CommandHandler kind 28). */
    public static final byte[] QUERY_START = packet(0x8C, 1, 0);
    public static final byte[] QUERY_STOP = packet(0x8C, 0, 0);

    private static byte[] packet(int family, int action, int variant) {
        // A new array is made on each call and Java fills it with zeros, so only bytes 0 to 2 can
        // be non-zero.
        byte[] packet = new byte[20];
        // The cast keeps the low eight bits, so a family of 0xBD (189) is stored as the signed
        // byte -67.
        packet[0] = (byte) family;
        packet[1] = (byte) action;
        packet[2] = (byte) variant;
        return packet;
    }
}
