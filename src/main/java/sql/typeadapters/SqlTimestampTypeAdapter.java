package sql.typeadapters;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

import s7.q_2;

/**
 * 基于日期类型适配器实现的时间戳类型适配器。
 */
public final class SqlTimestampTypeAdapter extends q_2 {

    public static final SqlTimestampTypeAdapterFactory FACTORY = new SqlTimestampTypeAdapterFactory();
    /**
     * Does all text work; this class only converts between Timestamp and Date.
     */
    public final q_2 dateAdapter;

    public SqlTimestampTypeAdapter(q_2 dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Object b(a8.a_2 in) throws a8.d_2, MalformedURLException, UnknownHostException {
        // Only milliseconds survive the round trip. Null from the date adapter stays null.
        Date date = (Date) dateAdapter.b(in);
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void c(a8.c_2 out, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        // Passed as a Date, with null passed on unchanged.
        dateAdapter.c(out, timestamp);
    }
}
