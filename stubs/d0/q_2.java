package d0;

/** Stand-in for CameraX's capture request state; g is set once the request has been aborted. */
public class q_2 {
    public boolean g;
}
