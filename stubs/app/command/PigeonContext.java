package app.command;

/** TODO */
public class PigeonContext {
}
