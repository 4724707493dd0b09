package app.command;

/** TODO */
public class o1 {
}
