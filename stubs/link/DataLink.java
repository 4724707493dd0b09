// Stand-in for Jieli's classic (SPP) data link (Jieli SDK, not served by any registry).
package link;

import android.content.Context;

import config.SettingsProvider;
import listener.DataListener;

/**
 * The serial data link of the classic connections: the packets it receives and its results go
 * to listener.
 */
public final class DataLink {
    public final Context context;
    public final SettingsProvider settings;
    public final DataListener listener;

    public DataLink(Context context, SettingsProvider settings, DataListener listener) {
        this.context = context;
        this.settings = settings;
        this.listener = listener;
    }
}
