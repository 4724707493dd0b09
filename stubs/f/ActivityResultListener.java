package f;

/** TODO */
public interface ActivityResultListener {
}
