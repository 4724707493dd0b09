// Stand-in for a CameraX future made by a transformation (androidx.camera, not served as a plain jar here).
package chain;

import future.AsyncResult;

/**
 * A result that one step of a chain gives.
 */
public interface ChainedResult extends AsyncResult {
}
