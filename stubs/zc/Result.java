// Stand-in for Flutter's MethodChannel.Result.
package zc;

/** C success, b error. */
public interface Result {
    /**
     * Unlike Flutter's MethodChannel.Result, this has no notImplemented.
     */
    void c(Object result);

    void b(String code, String message, Object details);
}
