// Stand-in for a file-browse entry of Jieli's RCSP SDK (not served by any registry).
package files;

/**
 * One entry of a folder listing as the device sends it.
 */
public class FileEntry {
    public boolean isFile;
    public boolean unicode;
    public byte storageType;
    public int cluster;
    public short index;
    public String name;
}
