package g4;

/** Stand-in for the platform-backed CameraX ImageReaderProxy. */
public interface f_2 extends e0.m1_2 {
}
