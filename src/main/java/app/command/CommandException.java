/*
 * Carries the code, message and details of a handler error. message also goes to RuntimeException,
 * so getMessage returns the same text.
 */
package app.command;

/**
 * An error a plug-in handler reports to Dart with its code, message and details.
 */
public final class CommandException extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    public CommandException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
