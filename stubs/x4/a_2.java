// Stand-in for Media3's CameraMotionRenderer.
package x4;

public class a_2 implements a4.a_2 {
}
