/*
 * Creates a timestamp adapter only for the exact raw type Timestamp. For other types it returns
 * null, so Gson keeps searching.
 */
package sql.typeadapters;

import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class SqlTimestampTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        if (type.getRawType() == Timestamp.class) {
            // The Date adapter is looked up through the Gson instance, so any Date format
            // configured there also applies to timestamps.
            final TypeAdapter dateTypeAdapter = gson.getAdapter(Date.class);
            return new SqlTimestampTypeAdapter(dateTypeAdapter);
        }
        return null;
    }
}
