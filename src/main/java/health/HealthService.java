/*
 * Only carries the context it is given; it adds no behaviour of its own.
 */
package health;

import android.content.Context;

/**
 * The Health Connect client's service scope: the context its preferences are kept in.
 */
public final class HealthService {
    public final Context context;

    public HealthService(Context context) {
        this.context = context;
    }
}
