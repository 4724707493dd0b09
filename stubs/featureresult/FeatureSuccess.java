package featureresult;

/** TODO */
public class FeatureSuccess {
}
