// Stand-in for a file of Jieli's RCSP file browse (not served by any registry).
package files;

/**
 * A file of a device folder.
 */
public class FileItem extends BrowseNode {
    public FileItem(FolderItem parent, FileEntry entry) {
        super(parent, entry);
    }
}
