package app.command;

/** TODO */
public class ResultSink {
}
