package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.model.ReminderConfig;
import vb.ResultCallback;

/**
 * The reminder list the watch sends to the first command set in parts.
 */
public class SleepRecordAssemblerTest {
    @Test
    public void aTwoPartReminderListOnTheFirstCommandSetIsHeardWhole() {
        SleepRecordAssembler assembler = new SleepRecordAssembler(0);
        List<List<ReminderConfig>> heard = new ArrayList<>();
        ResultCallback listener = heard::add;
        // Part 1 of 2: the 0xA0 count entry (its third byte, the part count, is packet byte 6),
        // then the first reminder (index 3, on, limit 5) running into part 2.
        assembler.readPacket(OperatorPacketsTest.packet(0xB3, 2, 2, 1,
                0xA0, 5, 2, 1, 0, 0, 0,
                0xA1, 9, 0xD0, 1, 3, 0xD2, 1, 1, 0xD9), listener);
        // Part 2: the rest of the first reminder, then the second (index 4, off).
        assembler.readPacket(OperatorPacketsTest.packet(0xB3, 2, 2, 2,
                1, 5,
                0xA1, 6, 0xD0, 1, 4, 0xD2, 1, 0), listener);
        assertEquals(1, heard.size());
        List<ReminderConfig> reminders = heard.get(0);
        assertEquals(2, reminders.size());
        assertEquals(3, reminders.get(0).index);
        assertTrue(reminders.get(0).enabled);
        assertEquals(5, reminders.get(0).limit);
        assertEquals(4, reminders.get(1).index);
        assertFalse(reminders.get(1).enabled);
        assertEquals(-1, reminders.get(1).limit);
    }
}
