/*
 * Streams preview image bytes to a connected device in packets, paced by the device's length
 * requests. onDataRequest adds each requested length to a running total. On non-JL CPUs it then
 * copies that many leading bytes of previewData into sendBuffer. The first request starts packet
 * 0, and later requests resume through sendNext. sendNext slices the next mtu-sized chunk, reports
 * progress, and sendBigData writes it through the registry, then schedules IndexedRunnable(this,
 * 11) 5 ms later. JL CPUs (cpu_type 1) instead hand the stored bitmap to an injected
 * IAiDialJLPreviewSender. All state lives on one shared instance, so an init method must run
 * before each transfer.
 */
package com.evmero.protocol.util.ai;

import app.core.AppSupport;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evmero.protocol.AiDialPreviewManager;
import com.evmero.protocol.SdkContext;
import com.evmero.protocol.listener.data.OnAiDialPreviewSendListener;
import app.util.HexUtils;

import java.util.Locale;

import tasks.IndexedRunnable;

public class AiPreviewDataSender {

    public byte[] previewData; // 原始的预览图数据
    /**
     * Always a prefix of previewData of length requestedLength, so sendCount is a valid offset
     * into both arrays.
     */
    public byte[] sendBuffer; // 发送缓冲区的数据  -> 收到读取数据长度时更新
    public byte[] currentChunk;
    /**
     * The default of 20 is replaced by AppSupport's packet length in the constructor and again in
     * initSendData.
     */
    public int mtu = 20;
    /**
     * A running total of lengths requested since the last init; on the non-JL path it is capped at
     * previewData.length.
     */
    public int requestedLength = 0;
    public int packetIndex = 0;
    public long startTime = 0;
    public long endTime = 0;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Bytes already sliced into chunks, which is also the start offset of the next chunk in
     * sendBuffer.
     */
    public int sendCount = 0;
    public IAiDialJLPreviewSender jlPreviewSender;
    public OnAiDialPreviewSendListener listener;
    public AiCropWatchFaceBitmap jlPreviewBitmap;

    public void resetForSend(byte[] imageData, OnAiDialPreviewSendListener listener) {
        initSendData(imageData, listener);
    }

    /**
     * Slices [sendCount, min(sendCount+size, buffer length)). Example: buffer 50, sendCount 40,
     * size 20 gives end 50 and returns 10 bytes, leaving sendCount at 50. A further call has start
     * == end, so it sets sendCount to previewData.length and returns null. privateDataIndex
     * appears only in the logs.
     */
    public final byte[] buildChunk(int privateDataIndex, int size) {
        int totalLength = sendBuffer.length;
        int start = sendCount;
        int end = start + size >= sendBuffer.length ? sendBuffer.length : start + size;
        int len = end - start;
        if (start == end) {
            sendCount = previewData.length;
            String offLen = "-getCmd-:  第" + privateDataIndex + "包 [" + start + "-" + end + "] -- 数据【" + sendCount + "/" + totalLength + "】 mtu = " + size + " ， 真实的发送长度 = " + len;
            Log.e("-AiPreviewDataSender-", offLen);

        }

        if (len <= 0) {
            return null;
        }

        byte[] result = new byte[len];
        sendCount += len;
        String offLen = "-getCmd-: 开始和结束 => 第" + privateDataIndex + "包 [" + start + "-" + end + "] -- 数据【" + sendCount + "/" + totalLength + "】 mtu = " + size + " ， 真实的发送长度 = " + len;
        Log.e("-AiPreviewDataSender-", offLen);
        if (len >= 0) System.arraycopy(sendBuffer, start, result, 0, len);
        return result;
    }


    public final void sendNext() {
        // 当前缓冲区已发送完，但还有数据未发送
        if (sendCount == sendBuffer.length && sendCount < previewData.length) {
            Log.e("-AiPreviewDataSender-", "阶段性发送完数据：" + sendCount + " 等待下一次发送");
            return;
        }
        packetIndex++;

        // 所有数据发送完毕
        if (sendCount >= previewData.length) {
            endTime = System.currentTimeMillis();

            Log.e("-AiPreviewDataSender-", "发送预览图数据:>> 结束时间：" + System.currentTimeMillis());
            long usedTime = (endTime - startTime) / 1000;

            Log.e("-AiPreviewDataSender-", "发送预览图数据:>> 用时" + String.format(Locale.US, "%02d:%02d", usedTime / 60, usedTime % 60) + "一共" + packetIndex + "包数据，mtu：" + mtu + "，预览图大小：" + previewData.length / 1024 + "kb余" + previewData.length % 1024 + "b");

            Log.e("-AiPreviewDataSender-", "开始发送 -sendNext-: 发送完成");
            return;
        }
        currentChunk = buildChunk(packetIndex, mtu);
        // Computed after buildChunk, so it counts the chunk about to be sent; e.g. 300 of 1000
        // bytes gives 30.
        float progressValue = sendCount * 1.0f / previewData.length;
        int progress = (int) (progressValue * 100);
        if (listener != null)
            listener.onDataSendProgress(currentChunk, packetIndex, sendCount, previewData.length, progress);

        // Returning here schedules no follow-up, so the chain of delayed posts stops.
        if (currentChunk == null || currentChunk.length == 0) {
            Log.e("-AiPreviewDataSender-", "需要发送的数据为null，不发送");
            return;
        }

        String offLen = "发送预览图数据 sendNextData 第" + packetIndex + "包， [" + sendCount + "/" + sendBuffer.length + "]";
        sendBigData(offLen, currentChunk);
    }

    public final void sendBigData(String offLen, byte[] data) {
        // 发送数据
        Log.e("-AiPreviewDataSender-", "开始发送: " + offLen + " -> " + HexUtils.toHexString(data));
        SdkContext sdkContext = SdkContext.getInstance();
        // The response code is ignored, so the only pacing between packets is the fixed 5 ms delay
        // below.
        app.response.Options callback = new app.response.Options() {
            @Override
            public void onResponse(int i) {
            }
        };
        SdkContext.registry.a("function_big_data_tarn").send(data, SdkContext.client, sdkContext.mac, callback);
        // 延迟 5ms 继续发送下一包
        mainHandler.postDelayed(new IndexedRunnable(this, 11), 5);
    }


    public void initSendData(byte[] data, OnAiDialPreviewSendListener listener) {
        this.previewData = data;
        // The packet length is read again for every transfer, so a changed value applies from the
        // next init.
        this.mtu = AppSupport.getInstance(SdkContext.appContext).getPacketLength();
        this.sendCount = 0;
        this.requestedLength = 0;
        this.currentChunk = null;
        this.listener = listener;
        String previewDataString = HexUtils.toHexString(data);
        Log.e("-AiPreviewDataSender-", "ai预览图原始数据 总数: " + previewDataString);
    }

    public void onDataRequest(int length) {
        requestedLength += length;
        boolean isJl = false;
        Context context = SdkContext.appContext;
        if (context != null) {
            isJl = AppSupport.getInstance(context).getSpInt(0, "cpu_type") == 1;
        }
        // On the non-JL path sendBuffer is rebuilt as a fresh copy for each request. Example:
        // preview 1000 bytes, requests of 400, 400 and 400 give buffers of 400, 800 and 1000, the
        // last after capping.
        if (!isJl) {
            if (previewData == null) {
                return;
            }
            if (requestedLength > previewData.length) {
                requestedLength = previewData.length;
            }
            int tempRequestedLength = requestedLength;
            sendBuffer = new byte[tempRequestedLength];
            System.arraycopy(previewData, 0, sendBuffer, 0, tempRequestedLength);
        }

        // The totals match only when the earlier total was zero (for a positive length), which
        // marks the first request since init.
        if (requestedLength != length) {
            Log.e("-AiPreviewDataSender-", "-onDataRequest-：" + length + " ----> 更新长度 = " + sendBuffer.length);
            sendNext();
        } else {
            startTime = System.currentTimeMillis();
            Log.e("-AiPreviewDataSender-", "发送预览图数据:>> 开始时间：" + System.currentTimeMillis());

            // 开始第一次数据发送

            // JL 设备走单独的传输流程
            boolean isJlCpu = false;
            Context context2 = SdkContext.appContext;
            if (context2 != null) {
                isJlCpu = AppSupport.getInstance(context2).getSpInt(0, "cpu_type") == 1;
            }
            // JL transfers return here, so the packet-by-packet path below never runs for them.
            if (isJlCpu) {
                if (jlPreviewSender != null) {
                    jlPreviewSender.startTransfer(jlPreviewBitmap, new IAiDialJLPreviewSender.JLTransferListener() {
                        @Override
                        public void onTransferComplete() {
                            Log.e("-AiPreviewDataSender-", "JL 预览图传输完成 → 通知 AiDialPreviewManager");
                            AiDialPreviewManager.getInstance().onJLPreviewTransferComplete();
                        }

                        @Override
                        public void onTransferFailed() {
                            if (listener != null) {
                                listener.onPreviewSendFailed();
                            }
                        }
                    });
                } else {
                    Log.e("-AiPreviewDataSender-", "JL设备预览图传输未注入 IAiDialJLPreviewSender 实现");
                    if (listener != null) {
                        listener.onPreviewSendFailed();
                    }
                }
                return;
            }


            // sendNext increments packetIndex before building a chunk, so the next packet after
            // this one is numbered 1.
            packetIndex = 0;
            if (sendBuffer != null && sendBuffer.length > 0) {
                currentChunk = buildChunk(packetIndex, mtu);
                if (currentChunk != null) {
                    String offLen = "发送预览图数据 startSendData2Device 第" + packetIndex + "包， [" + sendCount + "/" + sendBuffer.length + "]";
                    sendBigData(offLen, currentChunk);
                }
            }
        }
    }

    /**
     * 发送预览图结束回调
     */
    public void onSendPreviewComplete() {}


    /**
     * The holder class creates the single instance on the first getInstance call, and JVM class
     * initialization runs that only once.
     */
    public static final class ClassHolder {
        public static final AiPreviewDataSender instance = new AiPreviewDataSender();
    }

    public static AiPreviewDataSender getInstance() {
        return ClassHolder.instance;
    }

    /**
     * Without appContext at construction, mtu keeps 20 until initSendData reads it.
     */
    public AiPreviewDataSender() {
        Context context = SdkContext.appContext;
        if (context != null) {
            mtu = AppSupport.getInstance(context).getPacketLength();
        }
    }


    /**
     * Only requestedLength is reset, so the next onDataRequest counts as the first. previewData,
     * sendCount and sendBuffer keep their earlier values.
     */
    public void initJlSendData(com.evmero.protocol.util.ai.AiCropWatchFaceBitmap cropWatchFaceBitmap, OnAiDialPreviewSendListener listener) {
        this.requestedLength = 0;
        this.jlPreviewBitmap = cropWatchFaceBitmap;
        this.listener = listener;
    }
}
