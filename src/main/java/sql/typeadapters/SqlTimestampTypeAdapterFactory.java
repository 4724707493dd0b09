package sql.typeadapters;

import java.sql.Timestamp;
import java.util.Date;

import s7.q_2;
import s7.r_2;

/**
 * Builds a Timestamp adapter on top of the Date adapter that gson supplies.
 */
public class SqlTimestampTypeAdapterFactory implements r_2 {
    @Override
    public q_2 create(s7.f_2 gson, z7.a_2 type) {
        if (type.a == Timestamp.class) {
            // Looked up again each time a Timestamp adapter is created.
            final q_2 dateTypeAdapter = gson.c(new z7.a_2<>(Date.class));
            return new SqlTimestampTypeAdapter(dateTypeAdapter);
        }
        return null;
    }
}
