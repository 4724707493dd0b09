package logging;

/** TODO */
public class Logger {
}
