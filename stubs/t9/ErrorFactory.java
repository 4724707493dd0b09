package t9;

/** TODO */
public class ErrorFactory {
}
