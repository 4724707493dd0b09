/*
 * Coordinates sending an AI watch-face preview to the device and reports the result to one
 * OnAiDialPreviewSendListener. sendAiDialPreview clears the previous result, checks the config and
 * the image file, then hands the image to AiImageCropManager with an AiDialCropListener. After
 * that the device drives the numbered handlers below, and each reply goes through
 * AiFunctionHolder.AI_FUNCTION_OPT to SdkContext's client and MAC. Completion can arrive from
 * onPreviewDataReceiveComplete or from onJLPreviewTransferComplete, and the shared previewSent
 * flag lets only the first of them notify the listener.
 */
package com.evmero.protocol;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.device.AiFunctionHolder;

import com.evmero.protocol.listener.data.OnAiDialPreviewSendListener;
import com.evmero.protocol.model.datas.AIDeviceConfigBean;
import com.evmero.protocol.operate.AIFunctionOpt;
import com.evmero.protocol.util.ai.AiCropWatchFaceBitmap;
import com.evmero.protocol.util.ai.AiDialJLPreviewSenderImpl;
import com.evmero.protocol.util.ai.AiImageCropManager;
import com.evmero.protocol.util.ai.AiPreviewDataSender;
import com.evmero.protocol.util.ai.IAiDialJLPreviewSender;

import health.ScreenType;

import java.io.File;

/**
 * AI表盘图片相关管理
 */
public class AiDialPreviewManager {
    // AI 设备配置信息
    public AIDeviceConfigBean aiDeviceConfig;
    /**
     * Null until setWatchUIType is called, in which case getWatchUIType reports RECT_JL_240_284.
     */
    public ScreenType watchUIType;
    /**
     * These three results are cleared at the start of every send and passed unchanged to
     * onPreviewSendComplete; this class itself never assigns them a bitmap.
     */
    public AiCropWatchFaceBitmap aiBigWatchFace;
    public AiCropWatchFaceBitmap aiScaleWatchFace;
    public AiCropWatchFaceBitmap aiPreviewWatchFace;
    /**
     * Set by whichever completion path runs first, so the listener gets at most one completion per
     * sendAiDialPreview call.
     */
    public boolean previewSent;

    public OnAiDialPreviewSendListener sendListener;

    public static AiDialPreviewManager getInstance() {
        return AiDialPreviewManagerHolder.INSTANCE;
    }

    public AIDeviceConfigBean getAiDeviceConfig() {
        // A config set through setAiDeviceConfig wins; otherwise it is read from the device
        // operation on every call and is not stored in the field.
        if (null != aiDeviceConfig) return aiDeviceConfig;
        return AiFunctionHolder.AI_FUNCTION_OPT.readDeviceConfig();
    }

    public void setAiDeviceConfig(AIDeviceConfigBean aiDeviceConfig) {
        this.aiDeviceConfig = aiDeviceConfig;
    }

    // 设置表盘形状（根据表盘形状裁剪图片）
    public void setWatchUIType(ScreenType watchUIType) {
        this.watchUIType = watchUIType;
    }

    public ScreenType getWatchUIType() {
        return null != watchUIType ? watchUIType : ScreenType.RECT_JL_240_284;
    }

    public AiCropWatchFaceBitmap getAiBigWatchFace() {
        return aiBigWatchFace;
    }

    public AiCropWatchFaceBitmap getAiPreviewWatchFace() {
        return aiPreviewWatchFace;
    }

    public AiCropWatchFaceBitmap getAiScaleWatchFace() {
        return aiScaleWatchFace;
    }

    public IAiDialJLPreviewSender getJlPreviewSender() {
        return jlPreviewSender;
    }

    // 设置 AI表盘预览图 JL 预览传输方案
    public IAiDialJLPreviewSender jlPreviewSender;

    public void setJlPreviewSender(IAiDialJLPreviewSender sender) {
        // Passing null installs a new AiDialJLPreviewSenderImpl, so after any call to this setter
        // the field is non-null.
        this.jlPreviewSender = (sender != null) ? sender : new AiDialJLPreviewSenderImpl();
    }

    public void onJLPreviewTransferComplete() {
        Log.e("-AiDialPreviewManager-", "-onJLPreviewTransferComplete-: JL 通道预览图传输完成");
        if (null != sendListener && !previewSent) {
            previewSent = true;
            sendListener.onPreviewSendComplete(aiBigWatchFace, aiScaleWatchFace, aiPreviewWatchFace);
        }
    }

    // 1.发送 AI表盘预览图 数据
    public void sendAiDialPreview(String imagePath, OnAiDialPreviewSendListener listener) {
        // State is reset before validation, so even a rejected call drops the previous bitmaps and
        // replaces the listener.
        sendListener = listener;
        aiBigWatchFace = null;
        aiScaleWatchFace = null;
        aiPreviewWatchFace = null;
        previewSent = false;
        AIDeviceConfigBean aiDeviceConfig = getAiDeviceConfig();
        if (null != aiDeviceConfig && aiDeviceConfig.isValid() && !TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
            ScreenType screenType = getWatchUIType();
            android.support.v4.media.session.a_2 extScreen = android.support.v4.media.session.a_2.y(screenType);
            // P569X 类型的屏幕需要走 JL 通道
            boolean isJLDevice = extScreen.getClass().getSimpleName().contains("P569X");
            Log.e("-AiDialPreviewManager-", "-sendAiDialPreview-: 图片路径 = " + imagePath + " ， 表盘类型 = " + screenType + " ， 配置信息 = " + aiDeviceConfig);
            // Cropping runs on the crop thread pool, and its result goes to AiDialCropListener
            // together with this manager, the route flag and the listener.
            AiImageCropManager.getInstance().cropAiDrawImage2WatchFace(imagePath, extScreen.w(), extScreen.v(), extScreen.B(), new AiDialCropListener(this, isJLDevice, sendListener));
        } else {
            Log.e("-AiDialPreviewManager-", "-sendAiDialPreview-: 参数不合法 或 配置为空 或 图片不存在 -> " + imagePath);
            // Failure is reported synchronously on the caller's thread, and only when a listener
            // was given.
            if (null != listener) listener.onPreviewSendFailed();
        }
    }

    // 2.发送 AI表盘生成 结果
    public static void sendGenerateResult(AIFunctionOpt.AIAppErrorCode code, int taskId, int totalPacket, String msg) {
        Log.e("-AiDialPreviewManager-", "-sendAiDialGenerateResult-: " + code + "-" + msg);
        SdkContext sdkContext = SdkContext.getInstance();
        AiFunctionHolder.AI_FUNCTION_OPT.replyGenerateResult(SdkContext.client, sdkContext.mac, new AiGenerateResultPacket(), code, taskId, totalPacket);
    }

    // 3.收到设备端发来要做AI表盘预览图数据请求的消息回复
    public void onPreviewLengthGetACK(int packetIndex) {
        Log.e("-AiDialPreviewManager-", "-onPreviewLengthGetACK-: needGetPreviewLength = " + packetIndex);
        AiFunctionHolder.AI_FUNCTION_OPT.replyPreviewLengthAck(SdkContext.client, SdkContext.getInstance().mac, new PreviewAckPacket(0), AIFunctionOpt.AIAppErrorCode.SUCCESS);
        // The acknowledgement goes out first, and the follow-up runnable is posted 300 ms later on
        // the main thread with a second argument of 0; onContinueGetPreviewDataREQ posts the same
        // runnable with 1.
        new Handler(Looper.getMainLooper()).postDelayed(new PreviewLengthRunnable(packetIndex, 0), 300);
    }

    // 4.设备端发过来要获取发AI表盘预览图数据的回复消息 接收处理
    public void onContinueGetPreviewDataREQ(int packetIndex) {
        Log.e("-AiDialPreviewManager-", "-onContinueGetPreviewDataREQ-: needGetPreviewLength = " + packetIndex);
        new Handler(Looper.getMainLooper()).postDelayed(new PreviewLengthRunnable(packetIndex, 1), 300);
    }

    // 5.AI表盘预览图数据接收完成
    public void onPreviewDataReceiveComplete(AIFunctionOpt.AIDeviceErrorCode code) {
        Log.e("-AiDialPreviewManager-", "-onPreviewDataReceiveComplete-: errorCode = " + code);
        AiFunctionHolder.AI_FUNCTION_OPT.replyPreviewDataComplete(SdkContext.client, SdkContext.getInstance().mac, new PreviewCompletePacket(), AIFunctionOpt.AIAppErrorCode.SUCCESS);
        // The device reply and the AiPreviewDataSender notice happen before the flag check, so
        // both still run when previewSent is already true.
        AiPreviewDataSender.getInstance().onSendPreviewComplete();
        // 判断是否已发送
        if (null != sendListener && !previewSent) {
            previewSent = true;
            sendListener.onPreviewSendComplete(aiBigWatchFace, aiScaleWatchFace, aiPreviewWatchFace);
        }
    }
}
