// Stand-in for CameraX's stream sharing use case (not served by Maven Central).
package sharing;

import cameracore.UseCase;

/**
 * A use case that feeds one camera stream to several others.
 */
public class SharedStreamUseCase extends UseCase {
}
