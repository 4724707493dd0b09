package rtsp;

import android.net.Uri;

/**
 * An RTSP request: its method code (ResponseConverter.methodName), target, headers and body.
 */
public final class RtspResponse {
    public final Uri uri;
    public final int code;
    public final RequestBody body;
    public final String messageBody;

    public RtspResponse(Uri uri, int code, RequestBody body, String messageBody) {
        this.uri = uri;
        this.code = code;
        this.body = body;
        this.messageBody = messageBody;
    }
}
