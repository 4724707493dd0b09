// Stand-in for CameraX's executors as the plug-in names them (androidx.camera, not served as a plain jar here).
package exec;

import java.util.concurrent.Executor;

/**
 * An executor that a CameraX step runs on.
 */
public interface TaskExecutor extends Executor {
}
