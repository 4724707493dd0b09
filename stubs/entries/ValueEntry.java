// Stand-in for a keyed entry of a bundled library (not served by any registry).
package entries;

/**
 * An entry carrying one value.
 */
public class ValueEntry {
    public Object value;
}
