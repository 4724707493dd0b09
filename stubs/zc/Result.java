package zc;

/** Stand-in for Flutter's MethodChannel.Result: c success, b error. */
public interface Result {
    void c(Object result);

    void b(String code, String message, Object details);
}
