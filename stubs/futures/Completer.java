package futures;

/** TODO */
public class Completer {
}
