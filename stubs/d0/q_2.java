// Stand-in for CameraX's capture request state.
package d0;

/** G is set once the request has been aborted. */
public class q_2 {
    public boolean g;
}
