package i0;

/** TODO */
public interface SuccessListener {
}
