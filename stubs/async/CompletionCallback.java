package async;

/** TODO */
public interface CompletionCallback {
}
