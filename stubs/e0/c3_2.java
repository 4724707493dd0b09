// Stand-in for CameraX's UseCaseConfig.
package e0;

public interface c3_2 {
}
