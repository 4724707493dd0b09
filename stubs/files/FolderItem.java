// Stand-in for a folder of Jieli's RCSP file browse (not served by any registry).
package files;

import java.util.ArrayList;

/**
 * A device folder: its children as read so far, and whether the listing is complete.
 */
public class FolderItem extends BrowseNode {
    public final ArrayList children = new ArrayList();
    public boolean loaded;

    public FolderItem(FolderItem parent, FileEntry entry) {
        super(parent, entry);
    }

    /** The root folder of a storage of the given type. */
    public FolderItem(byte storageType) {
        super(null, null);
        this.storageType = storageType;
        this.name = "/";
    }

    /** The child with the given cluster, searching sub-folders too when deep. */
    public BrowseNode findChild(int cluster, boolean deep) {
        for (Object child : children) {
            BrowseNode node = (BrowseNode) child;
            if (node.cluster == cluster) {
                return node;
            }
            if (deep && node instanceof FolderItem) {
                BrowseNode found = ((FolderItem) node).findChild(cluster, true);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
