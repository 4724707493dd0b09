package app.bluetooth.callback;

/** TODO */
public class ErrorReporter {
}
