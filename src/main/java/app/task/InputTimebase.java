package app.task;

/**
 * The clock a video encoder's input frames are stamped with.
 */
public enum InputTimebase {
    UPTIME,
    REALTIME
}
