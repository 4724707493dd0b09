/*
 * A mutable holder: time starts null and both ints start at 0 until a caller sets them.
 */
package app.dispatch2;

import app.model.TimeData;

/**
 * A dated record header the watch sends (DateSyncCommand.parseDateTime): its time and the two
 * values that follow it.
 */
public final class DateTimeResult {
    public TimeData time;
    public int sixthValue;
    public int seventhValue;
}
