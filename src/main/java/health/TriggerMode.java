package health;

/**
 * There are no explicit codes, so reordering constants changes their ordinals.
 */
public enum TriggerMode {
    MANUALLY,   // Trigger Measurement Manually
    AUTO,   // Automatically Trigger Measurement
    ALL;    // All support trigger measurements
}
