// Stand-in for CameraX's CaptureNode.
package r;

/** A_3 the request in progress, f its pending callback. */
public class s1_2 {
    public Object a_3;
    public Object f;
}
