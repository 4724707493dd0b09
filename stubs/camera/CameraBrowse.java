// Stand-in for a Jieli SDK file browser (not served by any registry here).
package camera;

import browse.BrowseRequest;
import files.StorageItem;

/**
 * Hands the items a browse finds to its request.
 */
public final class CameraBrowse {
    public void deliver(BrowseRequest request, StorageItem item) {
        request.items.add(item);
    }
}
