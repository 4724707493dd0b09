/*
 * Holds one media metrics LogSessionId, which starts as LOG_SESSION_ID_NONE.
 */
package app.session;

import android.media.metrics.LogSessionId;

import util.DeviceUtil;

public final class SessionIdHolder {
    public LogSessionId sessionId;

    public SessionIdHolder() {
        this.sessionId = ResultDispatcher.noneSessionId();
    }

    public final void setSessionId(LogSessionId newId) {
        // The current id must still be LOG_SESSION_ID_NONE, as checked by DeviceUtil.checkState,
        // before newId replaces it.
        DeviceUtil.checkState(this.sessionId.equals(ResultDispatcher.noneSessionId()));
        this.sessionId = newId;
    }
}
