// Stand-in for a consumer of a bundled library (not served by any registry).
package receiver;

/**
 * Takes one value.
 */
public interface Receiver {
    void accept(Object value);
}
