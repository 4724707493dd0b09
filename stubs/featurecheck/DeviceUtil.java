// Stand-in for CameraX's feature-group support check.
package featurecheck;

/** Checks a feature group against what a camera supports. */
public class DeviceUtil {
    /** Fails for the first feature of group the camera does not support. */
    public static void checkFeatureGroup(camerainfo.Request camera, camerasession.SessionConfig session,
            featuregroup.FeatureGroup group) throws extensions.UnsupportedFeatureException {
        for (Object feature : group.features) {
            if (!camera.supportedFeatures.contains(feature)) {
                throw new extensions.UnsupportedFeatureException("Feature not supported: " + feature);
            }
        }
    }
}
