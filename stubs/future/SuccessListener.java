package future;

/** TODO */
public interface SuccessListener {
}
