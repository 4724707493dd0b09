package access;

/**
 * Listener of the watch SDK's message-count read (o.readMessageCount).
 */
public interface ReadCallback {
}
