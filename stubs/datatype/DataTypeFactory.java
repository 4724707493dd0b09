// Stand-in for Health Connect client's data type factory (not served by Maven Central).
package datatype;

import app.parcel.ProtoBackedItem;

/**
 * Makes the data type a proto names: its level and its label, null when none was sent.
 */
public final class DataTypeFactory {
    public static ProtoBackedItem create(int level, String label) {
        return new ProtoBackedItem(level, label);
    }
}
