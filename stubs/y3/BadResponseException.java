package y3;

/** TODO */
public class BadResponseException extends Exception {
}
