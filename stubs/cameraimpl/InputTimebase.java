// Stand-in for CameraX's video encoder input timebase (not served by Maven Central).
package cameraimpl;

/**
 * The clock a video encoder's input frames are stamped with.
 */
public enum InputTimebase {
    UPTIME,
    REALTIME
}
