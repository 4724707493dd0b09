/*
 * Callbacks for an AI watch-face preview send. AiDialPreviewManager calls onPreviewSendComplete at
 * most once per send with its three cropped bitmaps, and calls onPreviewSendFailed when the input
 * is rejected.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.util.ai.AiCropWatchFaceBitmap;

public interface OnAiDialPreviewSendListener {
    // 发送成功（包含 AI表盘预览图 数据列表 的集合）
    public void onPreviewSendComplete(AiCropWatchFaceBitmap big, AiCropWatchFaceBitmap scale, AiCropWatchFaceBitmap preview);

    // 发送失败
    public void onPreviewSendFailed();

    // 分包数据发送回调
    public void onDataSendProgress(byte[] data, int current, int total, int start, int end);

    // 分包数据发送失败
    public void onDataSendFailed(byte[] data, int code);
}
