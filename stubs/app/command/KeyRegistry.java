package app.command;

/** TODO */
public class KeyRegistry {
}
