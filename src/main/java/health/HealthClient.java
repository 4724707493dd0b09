/*
 * Records passed to insertRecords are appended to an in-memory list, and each gets a fresh random
 * UUID string as its id. Appending and id making happen together under the instance lock, so two
 * concurrent inserts do not interleave.
 */
package health;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The Health Connect client: the context its permission token is kept in, and the records it
 * inserted. Health Connect is not on this host, so the client keeps the records itself.
 */
public final class HealthClient {
    public final Context context;

    public HealthClient(Context context) {
        this.context = context;
    }

    public final List records = new ArrayList();

    /** Inserts the records in list order; the response names each one's new id. */
    public synchronized InsertResponse insertRecords(List inserted) {
        List<String> ids = new ArrayList<>();
        // An empty list adds nothing and returns an empty id list; inserting the same record twice
        // stores it twice under two ids.
        for (Object record : inserted) {
            records.add(record);
            // Ids are made here, not taken from the record, so they are unique per insert but
            // unrelated to the record's content.
            ids.add(UUID.randomUUID().toString());
        }
        return new InsertResponse(ids);
    }

    /** The ids of the records an insert wrote, in their order. */
    public static final class InsertResponse {
        private final List<String> recordIdsList;

        public InsertResponse(List<String> recordIdsList) {
            this.recordIdsList = recordIdsList;
        }

        public List<String> getRecordIdsList() {
            return recordIdsList;
        }
    }
}
