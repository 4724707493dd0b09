/*
 * Immutable value pairing a FallAlertType with a timestamp, a SportStatus and an int attitude.
 * equals and hashCode use all four fields, so two events with identical fields match in hash-based
 * collections.
 */
package app.model;

import health.FallAlertType;
import health.SportStatus;

public final class RemindEvent {
    public RemindEvent(FallAlertType remindEvent, long timestamp, SportStatus sportStatus, int attitude) {
        this.remindEvent = remindEvent;
        this.timestamp = timestamp;
        this.sportStatus = sportStatus;
        this.attitude = attitude;
    }

    public final FallAlertType remindEvent;
    public final long timestamp; // 时间戳
    public final SportStatus sportStatus;
    public final int attitude; // 角度

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof RemindEvent) {
            RemindEvent another = (RemindEvent) other;
            // remindEvent and sportStatus are compared with ==, so they match only when both refer
            // to the same instance or both are null.
            return this.remindEvent == another.remindEvent && this.timestamp == another.timestamp && this.sportStatus == another.sportStatus && this.attitude == another.attitude;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences remindEvent and sportStatus, so a null in either throws
        // NullPointerException here.
        int $result = this.remindEvent.hashCode();
        $result = 31 * $result + Long.hashCode(this.timestamp);
        $result = 31 * $result + this.sportStatus.hashCode();
        return 31 * $result + Integer.hashCode(this.attitude);
    }

    @Override
    public String toString() {
        return "RemindEvent(remindEvent=" + this.remindEvent + ", timestamp=" + this.timestamp + ", sportStatus=" + this.sportStatus + ", attitude=" + this.attitude + ")";
    }
}
