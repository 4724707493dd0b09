package connection;

/** TODO */
public interface ConnectionListener {
}
