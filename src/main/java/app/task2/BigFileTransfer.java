/*
 * Drives a chunked send as a loop of callbacks: start opens the transfer, proceed and resume read
 * one chunk at a time on a single background thread, sendNext drains that chunk's packets one
 * command at a time, and an empty queue loops back to resume. All progress lives in context, and
 * both the end of the file and handleError stop the loop and cancel the timeout message.
 */
package app.task2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.protocol.cmd.StatusCmd;
import app.protocol2.CommandBase;

import ble.callback.ResultCallback;
import ble.ota.session.OtaConfigure;

import bridge.DeviceClient;

import util.FsLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sync.StatusReporter;

import transfer.TextTransferManager;

/**
 * Sends a file (or a text, staged in a file) to a watch in chunks. start sends startCommand (the
 * command that opens the transfer on the device; 4097 without one); the device's answer gives the
 * MTU (BigFileTransferCallback), then each chunk is read (ChunkSendTask), split into packets and
 * sent with dataCommand's op code, one after the other (StateCallback), until the file is done.
 * Errors end the transfer and reach callback; message 4386 on handler is the 20 s answer timeout.
 */
public final class BigFileTransfer {
    /**
     * Marks when the transfer last made progress.
     */
    public static final class Watchdog {
        public long lastActivityMs;

        public void reset() {
            lastActivityMs = SystemClock.uptimeMillis();
        }
    }

    /**
     * Bytes read per chunk in resume, not the size of a sent packet; ChunkSendTask receives the
     * MTU for that.
     */
    public static final int PACKET_SIZE = 4096;

    public final String tag = "BigFileTransfer";
    public final DeviceClient client;
    public final OtaConfigure otaConfig;
    public final Handler handler;
    public final TransferContext context = new TransferContext();
    public final StatusReporter reporter = new StatusReporter();
    public final Watchdog watchdog = new Watchdog();
    public final Object listener;
    /**
     * A single thread, so chunk reads run in order and never overlap.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public TextTransferManager callback;
    public CommandBase startCommand;
    public StatusCmd dataCommand;
    public boolean running;

    public BigFileTransfer(DeviceClient client, String text, OtaConfigure otaConfig) {
        this.client = client;
        this.otaConfig = otaConfig;
        this.handler = new Handler(Looper.getMainLooper(), new MessageCallback(this, 0));
        this.listener = new BigFileTransferCallback(this);
        // Stages the text at once, so the file and its length are ready before start; an IO
        // failure here reaches no callback, because callback is still null.
        setText(text);
    }

    /**
     * Stages text, in the configuration's charset, as the file to send.
     */
    public void setText(String text) {
        try {
            // A new temporary file for each call, which deleteOnExit removes only when the JVM
            // exits normally.
            File staged = File.createTempFile("text_transfer", ".bin");
            staged.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(staged)) {
                // Without a configured charset the text goes as UTF-16LE: "AB" becomes the four
                // bytes 41 00 42 00.
                out.write(text.getBytes(Charset.forName(otaConfig.charsetName == null ? "UTF-16LE" : otaConfig.charsetName)));
            }
            if (context.file != null) {
                context.file.close();
            }
            context.file = new RandomAccessFile(staged, "r");
            context.fileLength = (int) staged.length();
            // Offset and waiting packets are reset, so a new text starts from 0.
            context.nextOffset = 0;
            context.packetQueue.clear();
        } catch (IOException e) {
            handleError(16389, "IO Exception : " + e.getMessage());
        }
    }

    /**
     * Reports the progress so far.
     */
    public void snapshot() {
        reporter.update(context.nextOffset, context.fileLength);
    }

    /**
     * Opens the transfer on the device.
     */
    public void start() {
        // Both commands are needed: startCommand opens the transfer and dataCommand carries every
        // packet, and without either nothing is sent and the error is 4097.
        if (startCommand == null || dataCommand == null) {
            handleError(4097, "No transfer command.");
            return;
        }
        client.sendCommand(startCommand, (ResultCallback) listener);
    }

    /**
     * The device accepted the transfer: reading starts.
     */
    public static void proceed(BigFileTransfer transfer) {
        transfer.resume();
    }

    /**
     * Reads the next chunk, or ends the transfer when the file is done.
     */
    public void resume() {
        watchdog.reset();
        // An empty file also ends here, on the first call, without reading.
        if (context.nextOffset >= context.fileLength) {
            running = false;
            handler.removeMessages(4386);
            snapshot();
            if (callback != null) {
                callback.onFinish();
            }
            return;
        }
        int offset = context.nextOffset;
        // The last chunk is shorter: 10000 bytes give the chunks 0 to 4096, 4096 to 8192, and 8192
        // to 10000 (1808 bytes).
        int size = Math.min(PACKET_SIZE, context.fileLength - offset);
        // nextOffset moves before the read is queued, so the next resume starts after this chunk
        // even while the read is still running.
        context.nextOffset = offset + size;
        executor.execute(new ChunkSendTask(this, offset, size, context.transferMtu, dataCommand));
    }

    /**
     * Sends the next waiting packet; with none left, the next chunk is read.
     */
    public void sendNext() {
        DataPacket packet = context.packetQueue.poll();
        if (packet == null) {
            resume();
            return;
        }
        snapshot();
        // The single dataCommand is reused with each packet's bytes swapped in, so a packet must
        // go out before the next one replaces the data.
        dataCommand.command.data = packet.data;
        client.sendCommand(dataCommand, new StateCallback(this, 1));
    }

    public void handleError(int code, String message) {
        running = false;
        // Removing message 4386 keeps the timeout from reporting again after this error.
        handler.removeMessages(4386);
        FsLog.error(tag, "handleError", "code = " + code + ", " + message);
        if (callback != null) {
            callback.onError(code);
        }
    }
}
