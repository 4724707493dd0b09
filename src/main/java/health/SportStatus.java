package health;

/**
 * Sport state the watch reports with a reminder event (RemindEvent.sportStatus).
 */
public enum SportStatus {
}
