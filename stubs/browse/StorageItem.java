// Stand-in for a Jieli SDK file browse item (not served by any registry here).
package browse;

/**
 * One file or folder found while browsing a device's storage.
 */
public final class StorageItem {
    public final String name;

    public StorageItem(String name) {
        this.name = name;
    }
}
