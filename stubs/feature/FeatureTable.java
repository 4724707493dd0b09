// Stand-in for AndroidX's table of SDK-extension features (AARs on Google's Maven, not served by
// Maven Central). No feature is registered in it here.
package feature;

import extension.FeatureInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Features by number, each with the SDK extension version it needs.
 */
public final class FeatureTable {
    public static final Map<Integer, FeatureInfo> entries = new HashMap<>();
}
