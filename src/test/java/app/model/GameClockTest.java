/*
 * Checks that describe() prints either the single date or the repeat-day mask along with the time
 * slot, using clocks whose fields a helper sets directly.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * How a clock describes itself.
 */
public class GameClockTest {
    private static GameClock clock(int type, int hour, int minute, int duration) {
        GameClock clock = new GameClock();
        clock.clockType = type;
        clock.year = 2024;
        clock.month = 5;
        clock.day = 1;
        clock.repeatWeekMask = 0x7F;
        clock.startHour = hour;
        clock.startMinute = minute;
        clock.duration = duration;
        return clock;
    }

    @Test
    public void describeGivesTheDateOrRepeatDaysAndTheTimeSlot() {
        // 23:30 plus 60 minutes passes midnight, so the end reads 次日 00:30, while mask 0x7F prints
        // as seven ones.
        assertEquals("日期：2024-05-01（单次） 23:30 - 次日 00:30", clock(2, 23, 30, 60).describe());
        assertEquals("重复：每天(1111111) 07:00 - 07:30", clock(1, 7, 0, 30).describe());
    }
}
