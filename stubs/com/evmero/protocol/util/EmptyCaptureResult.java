// Stand-in for CameraX's empty CameraCaptureResult (not served by Maven Central; the shrinker
// moved it into this package).
package com.evmero.protocol.util;

import config.CaptureResult;

/**
 * The capture result of an image that came without one.
 */
public final class EmptyCaptureResult implements CaptureResult {
}
