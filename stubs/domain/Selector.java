// Stand-in for CameraX's CameraSelector (androidx.camera, not served as a plain jar here).
package domain;

/**
 * Which camera to use: the lens facing asked for (0 front, 1 back).
 */
public class Selector {
    public int lensFacing = 1;
}
