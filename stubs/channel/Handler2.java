// Stand-in for Flutter's MethodChannel.MethodCallHandler, in the engine-internal form.
package channel;

/** Handles one method call and answers it through result. */
public interface Handler2 {
    void onMethodCall(MethodCall call, Result result);
}
