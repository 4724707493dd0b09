package feature;

/** TODO */
public class CameraFeature {
}
