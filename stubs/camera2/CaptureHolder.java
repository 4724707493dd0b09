// Stand-in for CameraX's capture request context (not served by Maven Central).
package camera2;

/**
 * The request a capture listener watches; the callers only log it.
 */
public final class CaptureHolder {
    public final Object request;

    public CaptureHolder(Object request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return "CaptureHolder{" + request + "}";
    }
}
