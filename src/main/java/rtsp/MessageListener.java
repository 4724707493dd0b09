/*
 * Callbacks for the answers to DESCRIBE and PAUSE requests; RtspClient implements both.
 */
package rtsp;

/**
 * Takes the answers to an RTSP session's DESCRIBE (its headers and parsed SDP) and PAUSE.
 */
public interface MessageListener {
    void onDescribeResponse(Object headers, Object description);

    void onPauseResponse();
}
