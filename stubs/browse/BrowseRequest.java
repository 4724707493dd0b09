// Stand-in for a Jieli SDK file browse request (not served by any registry here).
package browse;

import java.util.ArrayList;

/**
 * A browse of a device folder: the items found so far and how many are still to come.
 */
public final class BrowseRequest {
    public final ArrayList<StorageItem> items = new ArrayList<>();
    public int pendingCount;

    public BrowseRequest(int pendingCount) {
        this.pendingCount = pendingCount;
    }
}
