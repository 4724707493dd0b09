package access;

/**
 * Listener of the watch SDK's message-count write (o.writeMessageCount).
 */
public interface WriteCallback {
}
