/*
 * Reads and writes java.sql.Timestamp by delegating to Gson's adapter for java.util.Date, so
 * timestamps use the same text form as that adapter.
 */
package sql.typeadapters;

import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.TypeAdapter;

/**
 * 基于日期类型适配器实现的时间戳类型适配器。
 */
public final class SqlTimestampTypeAdapter extends TypeAdapter {

    public static final SqlTimestampTypeAdapterFactory FACTORY = new SqlTimestampTypeAdapterFactory();
    public final TypeAdapter dateAdapter;

    public SqlTimestampTypeAdapter(TypeAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        Date date = (Date) dateAdapter.read(in);
        // Only the milliseconds of the delegate's Date survive the conversion, and a null result
        // stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        // A Timestamp is a java.util.Date, so it passes to the delegate unchanged.
        dateAdapter.write(out, timestamp);
    }
}
