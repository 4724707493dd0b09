// Stand-in for a CameraX list item (outside code; only its sort key is read).
package items;

/**
 * An item sorted by its key.
 */
public final class KeyedItem {
    public final String key;

    public KeyedItem(String key) {
        this.key = key;
    }
}
