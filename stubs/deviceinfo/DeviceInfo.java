// Stand-in for the external flash record of Jieli's RCSP SDK (proprietary; not served by any registry here).
package deviceinfo;

/**
 * What a watch reports of its external flash, where its FAT file system lies: the start address,
 * the size, the file system type (0 is FAT), the cluster size and the kind of its resources.
 */
public class DeviceInfo {
    public int flashAddress;
    public int flashSize;
    public int fsType;
    public int clusterSize;
    /** 1 when the watch's resources are an OTA update. */
    public int resourceType;

    @Override
    public String toString() {
        return "DeviceInfo{flashAddress=" + flashAddress + ", flashSize=" + flashSize + ", fsType=" + fsType
                + ", clusterSize=" + clusterSize + '}';
    }
}
