// Stand-in for CameraX's CameraInfo of one camera (not served by Maven Central).
package cameraimpl;

import androidx.lifecycle.b0_2;

/**
 * A camera by its id, with the LiveData of its state.
 */
public final class CameraInfoEntry {
    public final String id;
    public final b0_2 stateData;

    public CameraInfoEntry(String id, b0_2 stateData) {
        this.id = id;
        this.stateData = stateData;
    }

    public String getId() {
        return id;
    }

    public b0_2 getStateData() {
        return stateData;
    }
}
