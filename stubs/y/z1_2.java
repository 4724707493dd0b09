// Stand-in for CameraX's UseCase.
package y;

/** One thing a camera is used for: a preview, a still capture, an analysis or a recording. */
public class z1_2 {
}
