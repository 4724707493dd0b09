/*
 * Provides the image steps for AI watch-face previews. cropAiDrawImage2WatchFace queues an
 * AiCropWatchFaceTask on the crop thread pool, built from this manager, the source path, the
 * target size, the circle flag and the listener. The public helpers load a bitmap, scale it to
 * cover a size, center-crop it, mask it to a rounded rectangle or a circle, save it as JPEG under
 * aiDialDirectory, or decode it with sampling into PNG bytes. Running scaleBitmap and then
 * cropBitmapCentered with the same size fills that size, up to rounding. The single instance fixes
 * its context and directory when it is first created.
 */
package com.evmero.protocol.util.ai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.health.bridge.HealthBridge;

import com.evmero.protocol.SdkContext;

import crop.CropRunnerHolder;
import crop.CropThreadPool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * AI表盘图片裁剪
 */
public class AiImageCropManager {

    // 图片裁切后的目录
    public final String aiDialDirectory;
    // 裁切回调
    public interface OnAiDrawImageCropListener {
        // 图片裁切完成
        void onAiWatchFaceCropped(AiCropWatchFaceBitmap big, AiCropWatchFaceBitmap scale, AiCropWatchFaceBitmap preview);

        // 图片裁切失败
        void onAiWatchFaceCropFailed();
    }

    // 原图
    public static final String AI_DRAW_ORIGINAL_IMAGE_NAME = "ai_draw_original_img.jpeg";
    public static final String AI_DRAW_ORIGINAL_IMAGE_SCALE_NAME = "ai_draw_original_scale_img.jpeg";
    // 当前AI创作压缩后的图
    public static final String SCALED_AI_DRAW_FILE_NAME = "scaled_ai_draw_image.jpeg";
    // 当前AI创作表盘图
    public static final String AI_DRAW_IMAGE_NAME = "ai_draw_center_crop_watch_face.jpeg";
    // 当前AI创作表盘缩略图
    public static final String AI_DRAW_SCALE_IMAGE_NAME = "ai_draw_center_crop_scale_watch_face.jpeg";
    // 当前AI创作表盘预览缩略图
    public static final String AI_DRAW_PREVIEW_IMAGE_NAME = "ai_draw_center_crop_preview_watch_face.jpeg";

    // 主线程Handler
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 全局 Context
    public final Context context = SdkContext.appContext;

    // 静态内部类持有单例
    public static final class ClassHolder {
        /**
         * Created on the first getInstance call, following the holder-class idiom.
         */
        public static final AiImageCropManager INSTANCE = new AiImageCropManager();
    }

    public static AiImageCropManager getInstance() {
        return ClassHolder.INSTANCE;
    }

    public AiImageCropManager() {
        // Field initializers run before this body, so context already holds SdkContext.appContext
        // as it was at creation; it is never re-read.
        File externalDir = null;
        if (null != context) externalDir = context.getExternalFilesDir(null);
        // With no context or no external files directory, the root falls back to /sdcard; the
        // result always ends with a separator, as in <root>/ai_dial/.
        String rootDir = null != externalDir ? externalDir.getAbsolutePath() : "/sdcard";
        aiDialDirectory = rootDir + File.separator + "ai_dial" + File.separator;
    }
    
    // 图片裁切（放到线程池中进行）
    public void cropAiDrawImage2WatchFace(String imgFilePath, int cropWidth, int cropHeight, boolean isCircle, OnAiDrawImageCropListener listener) {
        HealthBridge runner = CropRunnerHolder.runner;
        AiCropWatchFaceTask task = new AiCropWatchFaceTask(this, imgFilePath, listener, cropWidth, cropHeight, isCircle);
        CropThreadPool threadPool = (CropThreadPool) runner.threadPool;
        // 线程池队列已满时等待
        while (threadPool.executor.getQueue().size() >= threadPool.maxQueueSize) {
            SystemClock.sleep(100L);
        }
        threadPool.executor.execute(task);
    }

    // 根据路径加载原图
    public Bitmap loadImageFromStream(String filePath) {
        Bitmap bitmap = null;
        // Returns null if the file cannot be opened or BitmapFactory cannot decode it;
        // try-with-resources closes the stream in both cases.
        try(FileInputStream inputStream = new FileInputStream(filePath)) {
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    // 将 bitmap 缓存到本地
    public boolean saveBitmapToFile(Bitmap bitmap, String directory, String fileName) {
        if (null == bitmap) return false;
        File dir = new File(directory);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, fileName);
        // An existing file with the same name is deleted first, so each save replaces the previous
        // image.
        if (file.exists()) file.delete();
        FileOutputStream out = null;
        try {
            file.createNewFile();
            out = new FileOutputStream(file);
            // The bitmap is always written as JPEG at quality 70. The method returns compress's
            // result, and an IOException gives false.
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
            out.flush();
            return saved;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Bitmap 圆角裁切
    public Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The output keeps the source size, and pixels outside the rounded rectangle stay
        // transparent because of the clip.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        RectF rect = new RectF(0, 0, width, height);
        Path path = new Path();
        path.addRoundRect(rect, roundPx, roundPx, Path.Direction.CW);
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    // 方形 Bitmap 按最小边进行 圆形（正圆） 裁切
    public Bitmap getCircularBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 选取宽高中较小的那一个作为圆形的直径
        int size = Math.min(width, height);
        // 创建一个空的 Bitmap 用于存放裁剪后的圆形图像
        Bitmap outputBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // 创建一个 Canvas 对象并将它与空的 Bitmap 关联起来
        Canvas canvas = new Canvas(outputBitmap);
        // 创建一个 Paint 对象，设置抗锯齿和着色器
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // 绘制圆形背景
        float cx = size / 2f;
        float cy = size / 2f;
        float radius = size / 2f;
        canvas.drawCircle(cx, cy, radius, paint);
        // 将原始 Bitmap 绘制到空的 Bitmap 上，并只绘制圆形区域内的像素
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        Rect rect = new Rect(0, 0, size, size);
        // With a null source rect the whole input is drawn into the size-by-size square, so a
        // non-square input is stretched; SRC_IN keeps only the pixels inside the drawn circle.
        canvas.drawBitmap(bitmap, null, rect, paint);

        return outputBitmap;
    }

    // 从 Bitmap 的中心点开始，使用自定义的宽高来裁剪图片
    public Bitmap cropBitmapCentered(Bitmap bitmap, int cropWidth, int cropHeight) {
        // 获取源图的宽高
        int sourceWidth = bitmap.getWidth();
        int sourceHeight = bitmap.getHeight();
        // 计算裁剪框的四边坐标
        int x = (sourceWidth - cropWidth) / 2;
        int y = (sourceHeight - cropHeight) / 2;
        // A crop larger than the source is clamped: a 200-wide source with cropWidth 240 gives x=0
        // and width 200, so the result never exceeds the source.
        x = Math.max(x, 0);
        y = Math.max(y, 0);
        int right = Math.min(x + cropWidth, sourceWidth);
        int bottom = Math.min(y + cropHeight, sourceHeight);
        // 裁剪图片
        return Bitmap.createBitmap(bitmap, x, y, right - x, bottom - y);
    }

    // 使用自定义的宽高来按比例尺进行缩放图片
    public Bitmap scaleBitmap(Bitmap bitmap, float cropWidth, float cropHeight) {
        if (bitmap == null) return null;
        float imageWidth = bitmap.getWidth();
        float imageHeight = bitmap.getHeight();
        // 计算图片缩放比例
        float scale = Math.max(cropWidth / imageWidth, cropHeight / imageHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // With filter false, scaling uses nearest-neighbour sampling rather than bilinear
        // filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, (int) imageWidth, (int) imageHeight, matrix, false);
    }

    // 按采样率解码图片并压缩为 PNG 字节数组
    public byte[] convertImageToByteArray(String imgFilePath, int imgWidth, int imgHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options, and the second decodes the pixels
        // with the computed sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgFilePath, options);
        options.inSampleSize = calculateInSampleSize(options, imgWidth, imgHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imgFilePath, options);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // If decoding fails the stream stays empty and an empty array is returned; PNG ignores the
        // quality value.
        if (bitmap != null) bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    public int calculateInSampleSize(BitmapFactory.Options options, int imgWidth, int imgHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Returns 1 unless the image exceeds the request on at least one side.
        if (height > imgHeight || width > imgWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > imgHeight && (halfWidth / inSampleSize) > imgWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
