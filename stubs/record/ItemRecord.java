// Stand-in for a type-length-value record of Jieli's RCSP SDK (not served by any registry).
package record;

/**
 * One record of a list the device sends: its type and data.
 */
public class ItemRecord {
    public final int type;
    public final byte[] data;

    public ItemRecord(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
