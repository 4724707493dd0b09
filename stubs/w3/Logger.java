package w3;

/** TODO */
public class Logger {
}
