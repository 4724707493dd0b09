// Stand-in for the Jieli RCSP SDK's per-device info record.
package wa;

import app.touch.y_2;
import app.touch.z_2;

import java.util.ArrayList;

/**
 * The system-info parser fills each field from one attribute type: EQ (A0 preset, B0 current, E0
 * dynamic), battery C0, light D0, points F0, id3 I0, alarms p0/q0/r0/s0, music t0/u0/v0, and so on.
 */
public class g_2 {
    public b4.j_2 A0;
    public z_2 B0;
    public u3.e_2 C0;
    public k_2 D0;
    public z_2 E0;
    public ArrayList F0;
    public int G;
    public i_2 G0;
    public float H0;
    public j_2 I0;
    public m_2 J0;
    public ArrayList K0;
    public byte L;
    public int L0;
    public pc.h_2 M0;
    public o0.i_2 N0;
    public e0.e2_2 p0;
    public ArrayList q0;
    public int r0;
    public byte s0;
    public d_2 t0;
    public l_2 u0;
    public y_2 v0;
    public boolean w0;
    public String x0;
    public int y0;
    public byte z0;
}
