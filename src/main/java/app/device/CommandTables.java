package app.device;

import java.util.ArrayList;

/** Shared command sender preset with the command codes 0xA0 to 0xA4. */
public abstract class CommandTables {

    public static final CommandSender commandTable;

    static {
        CommandSender sender = new CommandSender();
        sender.entries = new ArrayList<>();
        new ArrayList<>();
        // These are signed byte values: -96 to -92 are 0xA0 to 0xA4.
        sender.commandA0 = -96;
        sender.commandA1 = -95;
        sender.commandA2 = -94;
        sender.commandA3 = -93;
        sender.commandA4 = -92;
        commandTable = sender;
    }
}
