package rtsp;

import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;

import auth.Credentials;

import collect.Message2;

/**
 * An RTSP session with a server: who it says it is (userAgent), the session id the server gave,
 * the credentials and authentication it uses, the requests that wait for an answer (by CSeq), and
 * where messages go out (dispatcher).
 */
public final class RtspClient {
    /**
     * Sends a message's lines to the server.
     */
    public interface Dispatcher {
        void dispatch(Message2 message);
    }

    public final String userAgent;
    public final Dispatcher dispatcher;
    public final SparseArray pendingRequests = new SparseArray();
    public Uri uri;
    public String sessionId;
    public Credentials credentials;
    public AuthInfo authInfo;
    public Throwable lastError;

    public RtspClient(String userAgent, Uri uri, Dispatcher dispatcher) {
        this.userAgent = userAgent;
        this.uri = uri;
        this.dispatcher = dispatcher;
    }

    /**
     * Keeps the session's failure for the player to report.
     */
    public static void reportError(RtspClient client, Throwable error) {
        client.lastError = error;
        Log.e("RtspClient", "RTSP session failed", error);
    }
}
