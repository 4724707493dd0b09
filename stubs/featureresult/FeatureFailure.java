package featureresult;

/** TODO */
public class FeatureFailure {
}
