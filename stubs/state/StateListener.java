// Stand-in for a listener marker of Jieli's RCSP SDK (not served by any registry).
package state;

/**
 * Marks a callback that can be registered for device state; it declares nothing of its own.
 */
public interface StateListener {
}
