// Stand-in for CameraX's feature group.
package featuregroup;

import java.util.Set;

/** A set of features to use together. */
public class FeatureGroup {
    public final Set features;

    public FeatureGroup(Set features) {
        this.features = features;
    }
}
