package app.command;

/** TODO */
public class PigeonUtils {
}
