package m9;

/** TODO */
public interface FileCallback {
}
