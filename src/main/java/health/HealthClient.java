package health;

import android.content.Context;

/**
 * The Health Connect client: the context its permission token is kept in.
 */
public final class HealthClient {
    public final Context context;

    public HealthClient(Context context) {
        this.context = context;
    }
}
