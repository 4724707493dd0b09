/*
 * Builds an option id by putting a fixed prefix before the capture key's name, and keeps the key
 * itself as the token.
 */
package app.convert;

import android.hardware.camera2.CaptureRequest;

import app.camera.KeyParam;

/**
 * Names a capture request key as a camera option.
 */
public final class KeyConverter {
    public static KeyParam toKeyParam(CaptureRequest.Key key) {
        return new KeyParam("camera2.captureRequest.option." + key.getName(), key);
    }
}
