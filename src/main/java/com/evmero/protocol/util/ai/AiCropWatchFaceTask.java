/*
 * Turns an image file into watch-face bitmaps in stages. After a one-second pause it decodes the
 * file, scales it to the requested width and height, and center-crops it, optionally masking it to
 * a circle. It then derives a screen-type-specific image and a rounded-corner preview sized from
 * the device config. Each stage writes a JPEG into the manager's AI dial directory, and three
 * results are wrapped with their saved paths. Both results and errors reach the listener only by
 * posting to the manager's main handler, so the listener runs on that handler's thread rather than
 * inside run.
 */
package com.evmero.protocol.util.ai;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import app.health.workout.TaskRunner;

import com.evmero.protocol.AiDialPreviewManager;
import com.evmero.protocol.model.datas.AIDeviceConfigBean;

import errors.ExceptionHandler;

import java.io.File;

import tasks.IndexedRunnable;

import health.ScreenType;

/**
 * Every field is final and set once by the constructor, so one instance describes exactly one crop
 * run.
 */
public final class AiCropWatchFaceTask implements Runnable {
    public final AiImageCropManager cropManager;
    public final String filePath;
    public final AiImageCropManager.OnAiDrawImageCropListener listener;
    public final int width;
    public final int height;
    /**
     * When true, the centered crop is masked by getCircularBitmap before the later stages, so the
     * screen-type image and the preview are both built from the masked bitmap.
     */
    public final boolean circular;

    public AiCropWatchFaceTask(AiImageCropManager aiImageCropManager, String filePath, AiImageCropManager.OnAiDrawImageCropListener onAiDrawImageCropListener, int width, int height, boolean circular) {
        this.cropManager = aiImageCropManager;
        this.filePath = filePath;
        this.listener = onAiDrawImageCropListener;
        this.width = width;
        this.height = height;
        this.circular = circular;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AiImageCropManager aiImageCropManager = this.cropManager;
        Handler handler = aiImageCropManager.mainHandler;
        String directory = aiImageCropManager.aiDialDirectory;
        try {
            // The wait comes before any file check; an interrupt ends the run after
            // ExceptionHandler and posts nothing to the listener.
            Thread.sleep(1000L);
        } catch (InterruptedException e) {
            ExceptionHandler.handle(e);
            return;
        }
        AIDeviceConfigBean aIDeviceConfigBean = AiDialPreviewManager.getInstance().getAiDeviceConfig();
        String path = this.filePath;
        File file = new File(path);
        boolean exists = file.exists();
        AiImageCropManager.OnAiDrawImageCropListener onAiDrawImageCropListener = this.listener;
        // A missing file, a null config or an invalid config all go to the else branch; the config
        // is needed later for the preview resolution and corner radius.
        if (exists && aIDeviceConfigBean != null && aIDeviceConfigBean.isValid()) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                // The log checks existence again, which separates a missing file from content that
                // BitmapFactory could not decode.
                Log.e("AiImageCropManager", "-cropAiDrawImage2WatchFace-: 文件不存在-filePath：" + path + " 是否真的存在 = " + new File(path).exists());
                if (onAiDrawImageCropListener != null) {
                    handler.post(new IndexedRunnable(onAiDrawImageCropListener, 10));
                }
                return;
            }
            // The same width and height are used for this scale and for the centered crop that
            // follows.
            Bitmap bitmapscaleBitmap = aiImageCropManager.scaleBitmap(bitmap, this.width, this.height);
            if (bitmapscaleBitmap == null) {
                Log.e("AiImageCropManager", "-cropAiDrawImage2WatchFace-: 文件不存在-filePath：" + path);
                if (onAiDrawImageCropListener != null) {
                    handler.post(new IndexedRunnable(onAiDrawImageCropListener, 10));
                }
                return;
            }
            // The return value of this save is not checked, so a failed write does not stop the
            // run.
            aiImageCropManager.saveBitmapToFile(bitmapscaleBitmap, directory, "ai_draw_original_scale_img.jpeg");
            Bitmap bitmapCropBitmapCentered = aiImageCropManager.cropBitmapCentered(bitmapscaleBitmap, this.width, this.height);
            if (this.circular) {
                bitmapCropBitmapCentered = aiImageCropManager.getCircularBitmap(bitmapCropBitmapCentered);
            }
            // Checked after the optional mask, so it covers a null result from either
            // cropBitmapCentered or getCircularBitmap.
            if (bitmapCropBitmapCentered == null) {
                Log.e("AiImageCropManager", "-cropAiDrawImage2WatchFace-: 文件不存在-filePath：" + path);
                if (onAiDrawImageCropListener != null) {
                    handler.post(new IndexedRunnable(onAiDrawImageCropListener, 10));
                }
                return;
            }
            aiImageCropManager.saveBitmapToFile(bitmapCropBitmapCentered, directory, "ai_draw_center_crop_watch_face.jpeg");
            AiCropWatchFaceBitmap aiCropWatchFaceBitmap = new AiCropWatchFaceBitmap(bitmapCropBitmapCentered, directory + "ai_draw_center_crop_watch_face.jpeg");
            ScreenType screenType = AiDialPreviewManager.getInstance().getWatchUIType();
            // 未获取到表盘 UI 类型时按 RECT_240_280 处理
            Bitmap scaledWatchFaceBitmap = android.support.v4.media.session.a_2.y(screenType == null ? ScreenType.RECT_240_280 : screenType).u(aiImageCropManager.context, bitmapCropBitmapCentered);
            // This is the only save whose result decides whether the run goes on; it posts the
            // same index-10 runnable used on the other error branches.
            if (!aiImageCropManager.saveBitmapToFile(scaledWatchFaceBitmap, directory, "ai_draw_center_crop_scale_watch_face.jpeg")) {
                if (onAiDrawImageCropListener != null) {
                    handler.post(new IndexedRunnable(onAiDrawImageCropListener, 10));
                }
                Log.e("AiImageCropManager", "-cropAiDrawImage2WatchFace-: 图片保存失败：" + path);
                return;
            }
            AiCropWatchFaceBitmap aiCropWatchFaceBitmap2 = new AiCropWatchFaceBitmap(scaledWatchFaceBitmap, directory + "ai_draw_center_crop_scale_watch_face.jpeg");
            int previewAngleRadius = aIDeviceConfigBean.getPreviewAngleRadius();
            // The preview is scaled from the crop, not from the screen-type image, to the config's
            // preview width and height.
            Bitmap bitmapScaleBitmap = aiImageCropManager.scaleBitmap(bitmapCropBitmapCentered, aIDeviceConfigBean.getPreviewResolutionW(), aIDeviceConfigBean.getPreviewResolutionH());
            if (bitmapScaleBitmap == null) {
                Log.e("AiImageCropManager", "-cropAiDrawImage2WatchFace-: 文件不存在-filePath：" + path);
                if (onAiDrawImageCropListener != null) {
                    handler.post(new IndexedRunnable(onAiDrawImageCropListener, 10));
                }
                return;
            }
            // Uses the manager singleton rather than the cropManager field; the corner radius
            // comes from the device config.
            Bitmap roundedCornerBitmap = AiImageCropManager.getInstance().getRoundedCornerBitmap(bitmapScaleBitmap, previewAngleRadius);
            aiImageCropManager.saveBitmapToFile(roundedCornerBitmap, directory, "ai_draw_center_crop_preview_watch_face.jpeg");
            Log.e("AiImageCropManager", "-cropAiDrawImage2WatchFace-: filePath：" + directory + "ai_draw_center_crop_preview_watch_face.jpeg ， 圆角半径 = " + previewAngleRadius);
            AiCropWatchFaceBitmap aiCropWatchFaceBitmap3 = new AiCropWatchFaceBitmap(roundedCornerBitmap, directory + "ai_draw_center_crop_preview_watch_face.jpeg");
            if (onAiDrawImageCropListener != null) {
                // A single post carries all three wrapped bitmaps in this order: center crop,
                // screen-type image, rounded preview.
                handler.post(new TaskRunner(onAiDrawImageCropListener, aiCropWatchFaceBitmap, aiCropWatchFaceBitmap2, aiCropWatchFaceBitmap3, 1));
            }
        } else {
            Log.e("AiImageCropManager", "-cropAiDrawImage2WatchFace-: 文件不存在");
            if (onAiDrawImageCropListener != null) {
                handler.post(new IndexedRunnable(onAiDrawImageCropListener, 10));
            }
        }
    }
}
