// Stand-in for a single-item wrapper of a bundled library (not served by any registry).
package wrapper;

/**
 * Wraps one item.
 */
public class Wrapper {
    public Object item;
}
