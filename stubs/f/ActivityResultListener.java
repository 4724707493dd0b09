package f;

/** Stand-in for androidx's ActivityResultCallback. */
public interface ActivityResultListener {
    void onActivityResult(Object result);
}
