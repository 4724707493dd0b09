// Stand-in for a storage record of Jieli's RCSP SDK (not served by any registry).
package record;

/**
 * A storage as the device lists it: type, online flag and handle.
 */
public class StorageRecord {
    public int type;
    public boolean online;
    public int handle;
}
