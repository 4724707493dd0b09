/*
 * Prepares and runs an Opus-to-PCM decode. init stores the source path, output path and listener,
 * and opens a fresh output file for appending. decodeOpus hands a type 0 OpusDecodeTask to a
 * shared thread pool, and notifyListener posts a type 1 task to the main handler. The static
 * helpers convert between byte arrays and arrays of 16-bit samples.
 */
package com.evmero.protocol.util.opus;

import android.os.Handler;
import android.os.SystemClock;

import com.evmero.protocol.listener.data.OnOpusDecode2PcmListener;

import app.health.bridge.HealthBridge;
import crop.CropRunnerHolder;
import crop.CropThreadPool;
import app.opus.OpusDecodeTask;
import app.opus.OpusDecoderHolder;
import logging.Logs;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AiOpus2PcmManager {
    // 压缩率
    public static final int BITRATE = 32000;
    // 帧大小采样点数
    public static final int FRAME_SIZE = 80;
    /**
     * The buffer length equals the frame size of 80 samples; at 16000 Hz one frame spans 5 ms.
     */
    public static final int BUFFER_LENGTH = 80;
    // 默认编码音频采样率
    public static final int DEFAULT_AUDIO_SAMPLE_RATE = 16000;
    // 默认是单通道
    public static final int DEFAULT_OPUS_CHANNEL = 1;
    public OnOpusDecode2PcmListener listener;
    public String sourcePath;
    public String outputPath;
    public BufferedOutputStream outputStream;

    /**
     * 是否准备好
     */
    public boolean isReady;

    public static AiOpus2PcmManager getInstance() {
        // The shared instance lives in OpusDecoderHolder; this class does not create it.
        return OpusDecoderHolder.decoder;
    }

    public void decodeOpus() {
        HealthBridge bridge = CropRunnerHolder.runner;
        Runnable runnable = new OpusDecodeTask(this, 0);
        CropThreadPool pool = (CropThreadPool) bridge.threadPool;
        // waits until the pool's queue has room for another task
        while (pool.executor.getQueue().size() >= pool.maxQueueSize) {
            // Polling in 100 ms steps blocks the caller for as long as the queue stays full.
            SystemClock.sleep(100L);
        }
        pool.executor.execute(runnable);
    }

    public void init(String sourcePath, final String outputPath, OnOpusDecode2PcmListener listener) {
        this.listener = listener;
        this.sourcePath = sourcePath;
        this.outputPath = outputPath;
        File outputFile = new File(AiOpus2PcmManager.this.outputPath);
        // For an output path with no parent directory, getParent returns null, and new File(null)
        // then throws NullPointerException.
        File dirFile = new File(outputFile.getParent());
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // The old output file is deleted first, so the append-mode stream starts on an empty file
        // instead of adding to old data.
        if (outputFile.exists()) {
            outputFile.delete();
        }
        isReady = false;
        try {
            outputFile.createNewFile();
            outputStream = new BufferedOutputStream(
                    new FileOutputStream(outputFile, true));
        } catch (IOException e) {
            Logs.throwIfLoggingEnabled(e);
        }
    }

    public final void notifyListener() {
        // With no listener set, nothing is posted.
        if (listener != null) {
            HealthBridge bridge = CropRunnerHolder.runner;
            Runnable runnable = new OpusDecodeTask(this, 1);
            ((Handler) bridge.mainHandler).post(runnable);
        }
    }

    public static short[] byteArrayToShortArray(byte[] data) {
        // Integer division drops an odd trailing byte, so 5 bytes give 2 shorts; bytes are read in
        // the platform's native order.
        short[] outData = new short[data.length / 2];
        ByteBuffer.wrap(data).order(ByteOrder.nativeOrder())
                .asShortBuffer().get(outData);
        return outData;
    }

    // writes each short low byte first
    public static byte[] shortArrayToByteArray(short[] data) {
        byte[] outData = new byte[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            outData[2 * i] = (byte) (data[i] & 0xFF);
            outData[(2 * i) + 1] = (byte) ((data[i] >> 8) & 0xff);
        }

        return outData;
    }
}
