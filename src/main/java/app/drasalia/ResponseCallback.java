/*
 * Receives the status code of an SDK request and, on any nonzero code, posts WatchStateNotifier
 * with mode 4 for its session.
 */
package app.drasalia;

import app.response.Options;

public final class ResponseCallback implements Options {
    public final WatchImportHandler owner;
    public final int sessionId;

    public ResponseCallback(WatchImportHandler owner, int sessionId) {
        this.owner = owner;
        this.sessionId = sessionId;
    }

    @Override
    public final void onResponse(int code) {
        WatchImportHandler owner = this.owner;
        // Code 0 posts nothing; later steps come from the other callbacks.
        if (code != 0) {
            owner.mainHandler.post(new WatchStateNotifier(sessionId, owner, 4));
        }
    }
}
