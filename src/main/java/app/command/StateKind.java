/*
 * Tags whether a state sent to Dart is the camera state or the zoom state.
 */
package app.command;

/**
 * Which camera state a StateValue holds.
 */
public enum StateKind {
    CAMERA_STATE,
    ZOOM_STATE
}
