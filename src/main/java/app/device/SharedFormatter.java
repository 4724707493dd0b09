/*
 * Holds one shared CommandHandler, built with argument 2 when the class is first loaded.
 */
package app.device;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class SharedFormatter {

    public static final CommandHandler handler;

    static {
        CommandHandler commandHandler = new CommandHandler(2);
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        handler = commandHandler;
    }
}
