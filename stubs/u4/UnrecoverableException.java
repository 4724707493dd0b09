package u4;

/** TODO */
public class UnrecoverableException extends Exception {
}
