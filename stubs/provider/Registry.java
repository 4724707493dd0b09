// Stand-in for CameraX's LifecycleCameraRepository (androidx.camera, not served as a plain jar here).
package provider;

import java.util.ArrayList;
import java.util.List;

/**
 * The cameras a provider has bound.
 */
public class Registry {
    private final List<Entry> entries = new ArrayList<>();

    public List<Entry> entries() {
        return entries;
    }
}
