package c1;

/** Stand-in for CameraX's encoder TimeProvider: l uptime and n realtime, in microseconds. */
public interface c0_2 {
    long l();

    long n();
}
