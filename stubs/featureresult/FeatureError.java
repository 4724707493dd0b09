package featureresult;

/** TODO */
public class FeatureError {
}
