// Stand-in for AndroidX's SDK-extension feature entry (not served by Maven Central).
package extension;

/**
 * One feature and the extension version it needs (null when it needs none).
 */
public final class FeatureInfo {
    public final ExtensionRequirement requirement;

    public FeatureInfo(ExtensionRequirement requirement) {
        this.requirement = requirement;
    }
}
