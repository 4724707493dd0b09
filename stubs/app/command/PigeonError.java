package app.command;

/** TODO */
public class PigeonError {
}
