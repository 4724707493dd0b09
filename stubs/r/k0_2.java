package r;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for CameraX's Camera2 capture pipeline settings: how long to wait for a result (g, ns),
 * the scheduler for that wait (c), and the camera control (d).
 */
public final class k0_2 {
    public long g;
    public ScheduledExecutorService c;
    public m_2 d;
}
