// Stand-in for the platform-backed CameraX ImageReaderProxy.
package g4;

public interface f_2 extends e0.m1_2 {
}
