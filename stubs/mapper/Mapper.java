// Stand-in for a mapping function of a bundled library (not served by any registry).
package mapper;

/**
 * Maps one value to another.
 */
public interface Mapper {
    Object apply(Object value);
}
