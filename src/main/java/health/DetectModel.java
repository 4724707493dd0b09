package health;

/**
 * These constants carry no code of their own; any ordinal-based use depends on this order.
 */
public enum DetectModel {
    DETECT_MODEL_PRIVATE,   // Private Sensor Detection Pattern
    DETECT_MODEL_PUBLIC;    // Public sensor detection pattern.
}
