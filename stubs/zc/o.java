package zc;

/**
 * Stand-in for Flutter's MethodChannel.Result: a (not implemented), b (error), c (success).
 */
public interface o {
    void a();

    void b(String code, String message, Object details);

    void c(Object value);
}
