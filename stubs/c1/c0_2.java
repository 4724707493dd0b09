// Stand-in for CameraX's encoder TimeProvider.
package c1;

/** L uptime and n realtime, in microseconds. */
public interface c0_2 {
    long l();

    long n();
}
