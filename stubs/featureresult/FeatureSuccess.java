// Stand-in for CameraX's resolved feature group.
package featureresult;

/** The features that can be used together. */
public class FeatureSuccess extends FeatureResolution {
    public final featuregroup.FeatureGroup group;

    public FeatureSuccess(featuregroup.FeatureGroup group) {
        this.group = group;
    }
}
