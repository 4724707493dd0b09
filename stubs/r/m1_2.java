// Stand-in for CameraX's TorchControl.
package r;

/**
 * The torch of camera control a: v whether it is asked on, d whether the camera is active, and w
 * the listener waiting for the request that applies it.
 */
public class m1_2 {
    public final m_2 a;
    public i1_2 w;
    public boolean v;
    public boolean d;

    public m1_2(m_2 control) {
        this.a = control;
    }
}
