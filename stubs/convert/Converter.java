// Stand-in for a conversion function of a bundled library (not served by any registry).
package convert;

/**
 * Converts one value to another.
 */
public interface Converter {
    Object apply(Object value);
}
