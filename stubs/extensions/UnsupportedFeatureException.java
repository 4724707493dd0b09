package extensions;

/** TODO */
public class UnsupportedFeatureException extends Exception {
}
