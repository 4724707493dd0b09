// Stand-in for a Media3 function interface (not served by Maven Central).
package functional;

/**
 * Maps one value to another.
 */
public interface Mapper {
    Object apply(Object value);
}
