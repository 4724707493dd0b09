package featuregroup;

/** TODO */
public class FeatureGroup {
}
