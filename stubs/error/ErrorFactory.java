package error;

/** TODO */
public class ErrorFactory {
}
