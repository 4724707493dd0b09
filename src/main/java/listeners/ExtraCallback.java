package listeners;

/**
 * Listener of the watch SDK's item list requests (o.sendItems, requestItems).
 */
public interface ExtraCallback {
}
