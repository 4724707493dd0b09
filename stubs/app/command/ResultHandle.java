package app.command;

/** TODO */
public class ResultHandle {
}
