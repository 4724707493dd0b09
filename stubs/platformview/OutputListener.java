package platformview;

/** TODO */
public interface OutputListener {
}
