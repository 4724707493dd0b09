package z9;

/** TODO */
public interface ConnectionListener {
}
