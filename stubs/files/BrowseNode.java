// Stand-in for a file-browse node of Jieli's RCSP SDK (not served by any registry).
package files;

import java.util.Objects;

/**
 * A file or folder of a device's storage; nodes of the same storage, cluster, kind and name are
 * equal.
 */
public class BrowseNode {
    public final FolderItem parent;
    public String name;
    public boolean isFile;
    public byte storageType;
    public int cluster;
    public short index;

    public BrowseNode(FolderItem parent, FileEntry entry) {
        this.parent = parent;
        if (entry != null) {
            name = entry.name;
            isFile = entry.isFile;
            storageType = entry.storageType;
            cluster = entry.cluster;
            index = entry.index;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BrowseNode)) {
            return false;
        }
        BrowseNode node = (BrowseNode) other;
        return storageType == node.storageType && cluster == node.cluster && isFile == node.isFile
                && Objects.equals(name, node.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(storageType, cluster, isFile, name);
    }
}
