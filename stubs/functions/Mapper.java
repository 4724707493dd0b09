// Stand-in for the function type the CameraX plug-in maps results with (not served by Maven Central).
package functions;

/**
 * Maps one value to another.
 */
public interface Mapper {
    Object map(Object input);
}
