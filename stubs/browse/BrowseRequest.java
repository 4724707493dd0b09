// Stand-in for a Jieli SDK file browse request (not served by any registry here).
package browse;

import files.StorageItem;

import java.util.ArrayList;

/**
 * A browse of a device folder: the items found so far and how many are still to come. As a read
 * request it names the folder listing to read: type and subType, a sequence number, the first
 * index and the clusters of the path (entries).
 */
public final class BrowseRequest {
    public final ArrayList<StorageItem> items = new ArrayList<>();
    public int pendingCount;
    public byte type;
    public byte subType;
    public short seq;
    public int startIndex;
    public final ArrayList<Integer> entries = new ArrayList<>();

    public BrowseRequest() {
    }

    public BrowseRequest(int pendingCount) {
        this.pendingCount = pendingCount;
    }
}
