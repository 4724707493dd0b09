/*
 * Drives one RTSP session. onDescribeResponse queues one SETUP per media control URI. Each call to
 * continueSetup sends the next queued SETUP, and sends a PLAY from the start once the queue is
 * empty. onPauseResponse marks the session ready and sends a PLAY from any pending seek position.
 * Requests are built and recorded through messageSender, which is created with this client.
 * Failures go through reportError into lastError and the optional errorListener.
 */
package rtsp;

import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;

import app.session.Container;

import auth.Credentials;

import collect.FrozenList;
import collect.Message2;
import collect.MessageParser;

import event.SessionListener;

import java.util.ArrayDeque;

/**
 * An RTSP session with a server: who it says it is (userAgent), the session id and timeout the
 * server gave, the credentials and authentication it uses, the requests that wait for an answer
 * (by CSeq), the sender that numbers them (messageSender) and the channel they go out on. state is
 * -1 before the session is set up, 0 initial, 1 ready, 2 playing.
 */
public final class RtspClient implements MessageListener {
    /**
     * Sends a message's lines to the server.
     */
    public interface MessageChannel {
        void send(Message2 message);
    }

    /**
     * Hears that playback started, at a position (µs) with the tracks' RTP timing.
     */
    public interface SessionInfoListener {
        void onPlaybackStarted(long startPositionUs, FrozenList trackTimings);
    }

    public final String userAgent;
    public final MessageChannel messageChannel;
    public final Container messageSender;
    public final SparseArray pendingRequests = new SparseArray();
    public final ArrayDeque<Uri> pendingSetups = new ArrayDeque<>();
    public Uri uri;
    public String sessionId;
    public long sessionTimeoutMs = 60000L;
    public int state = -1;
    public Credentials credentials;
    public AuthInfo authInfo;
    public boolean authAttempted;
    public KeepAliveMonitor keepAliveMonitor;
    /**
     * -9223372036854775807 marks that no seek is pending; onPauseResponse sends a seek PLAY only
     * when the value differs from it.
     */
    public long pendingSeekPositionUs = -9223372036854775807L;
    public SessionListener errorListener;
    public SessionInfoListener sessionInfoListener;
    public Throwable lastError;
    /**
     * Counts the SETUP requests sent; each track takes the interleaved channel pair starting at
     * twice this count.
     */
    private int tracksSetUp;

    public RtspClient(String userAgent, Uri uri, MessageChannel messageChannel) {
        this.userAgent = userAgent;
        this.uri = uri;
        this.messageChannel = messageChannel;
        this.messageSender = new Container(this);
    }

    /**
     * Sets up the next track waiting in pendingSetups (SETUP over TCP), or starts playback (PLAY)
     * once all are set up.
     */
    public void continueSetup() {
        Uri track = pendingSetups.poll();
        if (track != null) {
            // Track n uses channels 2n and 2n+1, so the first gets interleaved=0-1 and the second
            // 2-3. The post-increment gives the next call the next pair.
            int channel = 2 * tracksSetUp++;
            // Code 10 is SETUP, sent to the track's own URI.
            messageSender.recordResponse(messageSender.buildRequest(10, sessionId,
                    MessageParser.create(1, new Object[]{"Transport", "RTP/AVP/TCP;unicast;interleaved=" + channel + "-" + (channel + 1)}, null), track));
        } else {
            // Code 6 is PLAY, sent to the session URI with a range starting at 0.
            messageSender.recordResponse(messageSender.buildRequest(6, sessionId,
                    MessageParser.create(1, new Object[]{"Range", "npt=0.000-"}, null), uri));
        }
    }

    /**
     * Queues a SETUP for each media of the description (its "a=control:" URI, absolute or
     * relative to Content-Base or the session URI), then starts them.
     */
    @Override
    public void onDescribeResponse(Object headers, Object description) {
        String base = ((RequestBody) headers).get("Content-Base");
        // Relative control URIs resolve against Content-Base when the answer has one, otherwise
        // against the session URI.
        Uri baseUri = base != null ? Uri.parse(base) : uri;
        for (java.util.List<String> media : ((SdpParser.Description) description).mediaLines) {
            for (String line : media) {
                if (line.startsWith("a=control:")) {
                    String control = line.substring("a=control:".length());
                    pendingSetups.add(control.contains("://") ? Uri.parse(control) : Uri.withAppendedPath(baseUri, control));
                }
            }
        }
        // The state becomes initial before the first SETUP, which continueSetup sends right away.
        state = 0;
        continueSetup();
    }

    /**
     * The session is paused (ready); a seek asked for meanwhile plays from its position.
     */
    @Override
    public void onPauseResponse() {
        state = 1;
        if (pendingSeekPositionUs != -9223372036854775807L) {
            // Converts µs to seconds with three decimals; the US locale keeps the decimal point a
            // dot, so 12500000 µs gives "npt=12.500-".
            String start = String.format(java.util.Locale.US, "npt=%.3f-", pendingSeekPositionUs / 1000000.0);
            messageSender.recordResponse(messageSender.buildRequest(6, sessionId, MessageParser.create(1, new Object[]{"Range", start}, null), uri));
        }
    }

    /**
     * Keeps the session's failure for the player to report, and tells the error listener.
     */
    public static void reportError(RtspClient client, Throwable error) {
        // lastError is set even when no errorListener is registered.
        client.lastError = error;
        Log.e("RtspClient", "RTSP session failed", error);
        if (client.errorListener != null) {
            client.errorListener.onError(error.getMessage(), error);
        }
    }
}
