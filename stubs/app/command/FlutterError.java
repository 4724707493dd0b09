package app.command;

/** TODO */
public class FlutterError {
}
