// Stand-in for AndroidX's SDK-extension requirement (not served by Maven Central).
package extension;

/**
 * The lowest SDK extension version that provides a feature.
 */
public final class ExtensionRequirement {
    public final Integer minVersion;

    public ExtensionRequirement(Integer minVersion) {
        this.minVersion = minVersion;
    }
}
