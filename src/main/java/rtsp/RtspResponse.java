/*
 * An immutable request read by ResponseConverter.convert. method must index METHODS from 1 to 12
 * or convert throws, and an empty messageBody adds no body line.
 */
package rtsp;

import android.net.Uri;

/**
 * An RTSP request: its method (ResponseConverter.methodName), target, headers and body.
 */
public final class RtspResponse {
    public final Uri uri;
    public final int method;
    public final RequestBody headers;
    public final String messageBody;

    public RtspResponse(Uri uri, int method, RequestBody headers, String messageBody) {
        this.uri = uri;
        this.method = method;
        this.headers = headers;
        this.messageBody = messageBody;
    }
}
