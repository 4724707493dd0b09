// Stand-in for CameraX's capture failure.
package d0;

/** Request id a and the exception b. */
public class e_2 {
    public final int a;
    public final y.z0 b;

    public e_2(int requestId, y.z0 error) {
        this.a = requestId;
        this.b = error;
    }
}
