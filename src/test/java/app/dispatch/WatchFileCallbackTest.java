/*
 * Chains two SessionDispatcher callbacks onto a TransferThread. Checks that a background path
 * reported for a watch file reaches the transfer's results together with the file, its name and
 * the message.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.health.bridge.HealthRecordEntry;
import app.health.bridge.TransferThread;

import fileop.FileInfo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The per-file callbacks of the watch-file transfer: the file's background joins its results. */
@RunWith(RobolectricTestRunner.class)
public class WatchFileCallbackTest {
    @Test
    public void backgroundOfAWatchFileJoinsTheTransferResults() {
        FileInfo file = new FileInfo();
        file.name = "WATCH1";
        file.path = "/WATCH1";
        TransferThread transfer = new TransferThread(null, new ArrayList(), null, null);
        SessionDispatcher fileCallback = new SessionDispatcher(transfer, file, 29, false);
        // The background callback takes the file callback as its parent, so its results reach
        // transfer through it.
        SessionDispatcher backgroundCallback = new SessionDispatcher(fileCallback, "watch message", 28, false);

        backgroundCallback.a("a/b/bg.jpg");
        backgroundCallback.a("null");

        HealthRecordEntry entry = (HealthRecordEntry) transfer.results.get(0);
        // Only the last path segment is kept, upper-cased and with a leading slash: a/b/bg.jpg
        // becomes /BG.JPG.
        assertEquals("/BG.JPG", entry.extra);
        assertSame(file, entry.fileInfo);
        assertEquals("WATCH1", entry.id);
        assertEquals("watch message", entry.source);
        // The text "null" passes through unchanged as the second result.
        assertEquals("null", ((HealthRecordEntry) transfer.results.get(1)).extra);
    }
}
