/*
 * Decodes an Opus file to PCM or reports the result, with the role chosen by mode. Mode 0 reads
 * the manager's sourcePath in fixed-size frames. It decodes each frame with a 16 kHz mono decoder
 * and writes the samples as bytes to the manager's outputStream. It sets isReady to show success
 * and then calls notifyListener. Any other mode reads isReady and calls the listener's
 * onDecodeComplete or onDecodeFailed with the manager's outputPath. The two modes share state only
 * through the AiOpus2PcmManager they hold.
 */
package app.opus;

import android.content.Context;
import android.util.Log;

import app.core.AppSupport;

import com.evmero.protocol.SdkContext;
import com.evmero.protocol.util.opus.AiOpus2PcmManager;
import com.evmero.protocol.listener.data.OnOpusDecode2PcmListener;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.OutputStream;

import codec.OpusCodec;

public final class OpusDecodeTask implements Runnable {

    // mode 0 decodes the opus file into PCM, any other mode reports the result to the listener
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Context context = SdkContext.appContext;
                AiOpus2PcmManager manager = decodeTask;
                // Without an app context nothing is decoded. isReady becomes false, and the
                // listener is still notified further down.
                if (context == null) {
                    manager.isReady = false;
                    Log.e("-AiOpus2PcmManager-", ": 解码失败, SDK 未初始化(VPOperateManager.mContext 为 null)");
                } else {
                    AppSupport.getInstance(context);
                    // Each read takes 80 bytes, or 40 bytes when the stored cpu_type reads 1.
                    int frameSize = 80;
                    if (AppSupport.getSpInt(0, "cpu_type") == 1) {
                        frameSize = 40;
                    }
                    long createDecoder = OpusCodec.getInstance().createDecoder(16000, 1);
                    try {
                        FileInputStream fileInputStream = new FileInputStream(manager.sourcePath);
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
                        String result = ": 解码完成";
                        while (true) {
                            byte[] frame = new byte[frameSize];
                            // Only the end of the stream ends the loop with success. A short last
                            // read is still decoded, and the unread tail of the fresh array stays
                            // zero.
                            if (bufferedInputStream.read(frame, 0, frameSize) < 0) {
                                manager.isReady = true;
                                break;
                            }
                            // 320 samples at 16000 Hz hold 20 ms of audio.
                            short[] pcm = new short[320];
                            int decode = OpusCodec.getInstance().decode(createDecoder, frame, pcm);
                            // A positive result is taken as the sample count, so only that many
                            // samples are copied. Zero or a negative result stops the loop as a
                            // failure.
                            if (decode > 0) {
                                short[] decoded = new short[decode];
                                System.arraycopy(pcm, 0, decoded, 0, decode);
                                OutputStream outputStream = manager.outputStream;
                                if (outputStream != null) {
                                    // With no output stream, frames are still decoded but nothing
                                    // is written.
                                    outputStream.write(AiOpus2PcmManager.shortArrayToByteArray(decoded));
                                }
                            } else {
                                manager.isReady = false;
                                result = ": 解码异常";
                                break;
                            }
                        }
                        Log.e("-AiOpus2PcmManager-", result);
                        // The PCM file is whole only once the buffered stream is written out.
                        if (manager.outputStream != null) {
                            manager.outputStream.close();
                        }
                        OpusCodec.getInstance().destroyDecoder(createDecoder);
                        bufferedInputStream.close();
                        fileInputStream.close();
                        // Every path through mode 0 calls notifyListener exactly once: here on a
                        // normal finish, or further down after a missing context or an exception.
                        manager.notifyListener();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        manager.isReady = false;
                    }
                }
                manager.notifyListener();
                return;
            }
            default: {
                AiOpus2PcmManager manager = decodeTask;
                boolean succeeded = manager.isReady;
                OnOpusDecode2PcmListener listener = manager.listener;
                // The output path, not the source path, is reported in both outcomes.
                String source = manager.outputPath;
                if (succeeded) {
                    listener.onDecodeComplete(source);
                } else {
                    listener.onDecodeFailed(source);
                }
                return;
            }
        }
    }

    public OpusDecodeTask(AiOpus2PcmManager manager, int mode) {
        this.mode = mode;
        this.decodeTask = manager;
    }

    public final int mode;
    public final AiOpus2PcmManager decodeTask;
}
