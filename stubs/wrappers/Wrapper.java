// Stand-in for the CameraX plug-in's value holder (not served by Maven Central).
package wrappers;

/**
 * Holds one value for a mapping to take out.
 */
public final class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
