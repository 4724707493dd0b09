// Stand-in for a bounds check of an Android media library (not served by any registry).
package bounds;

/**
 * Decides whether a value given by five ints is accepted.
 */
public interface BoundsFilter {
    boolean isAccepted(int first, int second, int third, int fourth, int fifth);
}
