package app.command;

/** TODO */
public class ResultWrapper {
}
