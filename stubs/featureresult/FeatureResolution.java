package featureresult;

/** TODO */
public class FeatureResolution {
}
