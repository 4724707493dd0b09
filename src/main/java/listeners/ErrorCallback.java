package listeners;

/**
 * Listener of the watch SDK's measurement tasks (o.startTask, stopTask, queryTask).
 */
public interface ErrorCallback {
}
