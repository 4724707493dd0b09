// Stand-in for CameraX's StreamSpec of one use case.
package e0;

public class n_2 {
}
