// Stand-in for CameraX's SessionConfig of one use case.
package e0;

public class m2_2 {
}
