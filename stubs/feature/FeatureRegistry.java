// Stand-in for AndroidX's registry of SDK-extension features (AARs on Google's Maven, not served by
// Maven Central).
package feature;

/**
 * The one registry; its table is FeatureTable.entries.
 */
public final class FeatureRegistry {
    public static final FeatureRegistry INSTANCE = new FeatureRegistry();
}
