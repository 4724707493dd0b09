/*
 * Names a media session scope and, on API 31 and later, carries a SessionIdHolder for its
 * LogSessionId.
 */
package app.session;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class SessionScope {
    public static final SessionScope PRELOAD;
    public final String name;
    public final SessionIdHolder sessionHolder;

    static {
        new SessionScope("");
        PRELOAD = new SessionScope("preload");
    }

    public SessionScope(String str) {
        this.name = str;
        // LogSessionId exists only from API 31, so scopes on older devices get no holder.
        this.sessionHolder = Build.VERSION.SDK_INT >= 31 ? new SessionIdHolder() : null;
    }

    public final synchronized LogSessionId getSessionId() {
        SessionIdHolder sessionIdHolder;
        sessionIdHolder = this.sessionHolder;
        // Throws NullPointerException below API 31, where the holder is null.
        sessionIdHolder.getClass();
        return sessionIdHolder.sessionId;
    }
}
