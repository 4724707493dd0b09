package app.command;

/** TODO */
public class KeyMap {
}
