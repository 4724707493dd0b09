/*
 * Sends one lyrics packet through FileBrowseManager.onDataReceive and checks that its text lands
 * in the file lrc_Default under the app's external files folder.
 */
package app.browse;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.protocol2.CommandBase;
import ble.command.BytesParam;
import callbacks.MainThreadDispatcher;
import camera.BrowseManager;
import core.Preconditions;

/**
 * What the browse callback does with the data the watch streams.
 */
@RunWith(RobolectricTestRunner.class)
public class FileBrowseManagerTest {
    @Test
    public void completeLyricsAreWrittenToTheAppsFilesFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Preconditions.context is static, so it is set for this run and reset in the finally
        // block to keep it out of later tests.
        Preconditions.context = context;
        try {
            BrowseManager lyrics = new BrowseManager();
            lyrics.dispatcher = new MainThreadDispatcher(1) { };
            // Sixteen bytes are enough for the five text bytes this packet carries.
            lyrics.lrcBuffer = new byte[16];
            // The last packet (0xFF) with its three header bytes and the text.
            BytesParam packet = new BytesParam(new byte[] {(byte) 0xFF, 0, 0, 'h', 'e', 'l', 'l', 'o'});
            packet.xmOpCode = 15;
            CommandBase data = new CommandBase(1, 2, "data");
            data.command = packet;
            new FileBrowseManager(null, null, lyrics).onDataReceive(null, data);

            // The file is expected to hold only packet bytes 3 to 7, "hello": the three header
            // bytes after 0xFF are dropped.
            File written = new File(context.getExternalFilesDir(null), "lrc_Default");
            assertEquals("hello", new String(Files.readAllBytes(written.toPath()), StandardCharsets.UTF_8));
        } finally {
            Preconditions.context = null;
        }
    }
}
