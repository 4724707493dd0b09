package e0;

/** Stand-in for CameraX's SessionConfig of one use case. */
public class m2_2 {
}
