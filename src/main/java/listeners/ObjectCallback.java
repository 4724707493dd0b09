package listeners;

/**
 * Listener of the watch SDK's item read (o.readItems).
 */
public interface ObjectCallback {
}
