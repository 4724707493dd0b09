package x4;

/** Stand-in for Media3's CameraMotionRenderer. */
public class a_2 implements a4.a_2 {
}
