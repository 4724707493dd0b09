package t3;

/** TODO */
public class ParserException extends Exception {
}
