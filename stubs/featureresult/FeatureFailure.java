// Stand-in for CameraX's unsupported feature-group result.
package featureresult;

/** No combination of the asked features is supported. */
public final class FeatureFailure extends FeatureResolution {
    public static final FeatureFailure INSTANCE = new FeatureFailure();

    private FeatureFailure() {
    }
}
