/*
 * Gives read access to a camera's current state and zoom state as untyped objects.
 */
package app.camera;

/**
 * What a camera tells about itself: its state and its zoom state.
 */
public interface CameraInfo {
    Object getCameraState();

    Object getZoomState();
}
