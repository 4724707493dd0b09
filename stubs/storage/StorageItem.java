// Stand-in for the Jieli SDK's storage (flash) info (not served by any registry here).
package storage;

/**
 * A device storage and whether the app can use it.
 */
public class StorageItem {
    public boolean supported;
}
