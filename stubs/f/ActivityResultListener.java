// Stand-in for androidx's ActivityResultCallback.
package f;

public interface ActivityResultListener {
    void onActivityResult(Object result);
}
