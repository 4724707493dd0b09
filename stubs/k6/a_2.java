package k6;

/**
 * Stand-in for CameraX's camera-availability observable: the executor it reports on (t) and the
 * current availability (u).
 */
public final class a_2 {
    public Object t;
    public Object u;
}
