package app.task;

/** TODO */
public class UnknownEnumException extends RuntimeException {
}
