// Stand-in for CameraX's CameraCaptureResultImageInfo (not served by Maven Central).
package info;

import config.CaptureResult;

/**
 * The information of an image that carries the camera's capture result.
 */
public final class CaptureResultImageInfo {
    public final CaptureResult captureResult;

    public CaptureResultImageInfo(CaptureResult captureResult) {
        this.captureResult = captureResult;
    }
}
