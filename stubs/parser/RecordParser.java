// Stand-in for the storage-list parser of Jieli's RCSP SDK (not served by any registry).
package parser;

import java.util.ArrayList;

import record.StorageRecord;

/**
 * Reads a device's storage list: 6 bytes a storage, its type, online flag (1 online) and 4-byte
 * big-endian handle. A trailing part shorter than 6 bytes is ignored.
 */
public class RecordParser {
    public final int kind;
    public final ArrayList records = new ArrayList();

    public RecordParser(int kind) {
        this.kind = kind;
    }

    public void parse(byte[] data) {
        records.clear();
        for (int i = 0; data != null && i + 6 <= data.length; i += 6) {
            StorageRecord record = new StorageRecord();
            record.type = data[i] & 0xFF;
            record.online = data[i + 1] == 1;
            record.handle = ((data[i + 2] & 0xFF) << 24) | ((data[i + 3] & 0xFF) << 16)
                    | ((data[i + 4] & 0xFF) << 8) | (data[i + 5] & 0xFF);
            records.add(record);
        }
    }
}
