/*
 * Holds one shared CommandHandler, built with 22, which is created when the class initializes.
 */
package app.device;

public abstract class ValueHolder {
    public static final CommandHandler value = new CommandHandler(22);
}
