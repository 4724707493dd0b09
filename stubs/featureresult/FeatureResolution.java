// Stand-in for CameraX's feature-group resolution result.
package featureresult;

/** The outcome of resolving a feature group. */
public abstract class FeatureResolution {
}
