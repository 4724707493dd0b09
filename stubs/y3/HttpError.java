package y3;

/** TODO */
public class HttpError extends Exception {
}
