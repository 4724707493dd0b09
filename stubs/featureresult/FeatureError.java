// Stand-in for CameraX's feature error: a feature that needs a missing use case.
package featureresult;

/** Which use case a feature needs and does not have. */
public class FeatureError {
    public final String requiredUseCases;
    public final feature.CameraFeature feature;

    public FeatureError(String requiredUseCases, feature.CameraFeature feature) {
        this.requiredUseCases = requiredUseCases;
        this.feature = feature;
    }
}
