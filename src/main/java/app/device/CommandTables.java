package app.device;

import java.util.ArrayList;

/** Shared command sender preset with the command codes 0xA0 to 0xA4. */
public abstract class CommandTables {

    public static final CommandSender commandTable;

    static {
        CommandSender sender = new CommandSender();
        sender.pending = new ArrayList<>();
        new ArrayList<>();
        // These are signed byte values: -96 to -92 are 0xA0 to 0xA4.
        sender.header = -96;
        sender.auxByte = -95;
        sender.tag20Value = -94;
        sender.tag22Value = -93;
        sender.tailByte = -92;
        commandTable = sender;
    }
}
