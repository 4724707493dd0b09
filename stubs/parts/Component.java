// Stand-in for a named part of a bundled library (not served by any registry).
package parts;

/**
 * A part whose class name identifies it.
 */
public interface Component {
}
