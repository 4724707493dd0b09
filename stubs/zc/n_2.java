package zc;

/**
 * Stand-in for Flutter's MethodCallHandler (io.flutter.plugin.common): receives the method calls
 * of the channel it is bound to.
 */
public interface n_2 {
    void onMethodCall(m_2 call, o result);
}
