// Stand-in for a value holder of an Android media library (not served by any registry).
package media;

/**
 * Holds one value.
 */
public class ValueHolder {
    public Object value;
}
