/*
 * Groups several callbacks behind one object: creating, configuring and starting a MediaCodec;
 * packaging captured images with EXIF-based rotation and crop; writing shared preferences; reading
 * protocol values; marshalling bundles; and converting YUV planes to NV21. getInstance builds a
 * process-wide instance and stores the application context. The static preference writers depend
 * on that context when they first open the preferences file, so getInstance must run before any
 * preference write. The kind field chosen at construction selects what getType and checkFlag
 * return.
 */
package app.core;

import health.FeatureSupport;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bluetooth.callback.CallbackDispatcher;
import app.protocol.BaseParameter;
import app.protocol.CommandBase;
import app.protocol.cmd.ConfigCmd;
import app.protocol.cmd.FileTransferResponse;

import buffers.BufferPool;
import buffers.BufferSink;

import camera.Error;
import camera.Image;
import camera.Plane;

import capture.CaptureInfo;
import capture.CaptureInput;

import clock.MicroClock;

import codec.BaseTransform;
import codec.CodecAdapter;
import codec.CodecAdapterFactory;
import codec.CodecController;
import codec.CodecInfo;

import collections.ItemList;

import com.evmero.protocol.util.EmptyCaptureResult;

import config.CaptureConfig;
import config.CaptureResult;
import config.ConfigOption;

import functions.IndexedFunction;

import imaging.Exif;
import imaging.ExifDefaults;
import imaging.ImageCallback;
import imaging.Transforms;

import info.CaptureResultImageInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import metadata.ExifData;

import observer.Observer;

import payloads.ValuePayload;

import prefs.PrefsHolder;

import processing.ImagePacket;

import quirks.DeviceQuirks;

import responses.DataResponse;

import session.Session;

import setup.CodecConfiguration;

import util.Preconditions;

import values.ValueSource;

import viewmodels.DefaultViewModel;

public final class MediaCodecHelper implements  Observer, MicroClock, ImageCallback, CodecAdapterFactory, ValueSource, BufferSink, ViewModelProvider.Factory {

    /**
     * Selects behavior in getType and checkFlag, where only value 7 has its own branch;
     * getInstance always uses 0.
     */
    public final int kind;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile MediaCodecHelper instance;

    /**
     * Set only inside getInstance; the preference writers dereference it while
     * PrefsHolder.preferences is still null, so it must be set by then.
     */
    public static Context appContext;

    public MediaCodecHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStart() {
    }

    /**
     * Creates the codec by the exact name held in the configuration's CodecInfo, inside a Trace
     * section so creation time shows in system traces.
     */
    public static MediaCodec createCodec(CodecConfiguration configuration) throws IOException {
        String name = ((CodecInfo) configuration.codecInfo).name;
        Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public CodecAdapter configureAndStart(CodecConfiguration configuration) throws IOException {
        // Starts as null so the catch block can tell whether createCodec got far enough to
        // allocate a codec.
        MediaCodec codec = null;
        try {
            codec = createCodec(configuration);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) configuration.surface;
            // Flag 8 configures the codec with a detached surface (API 35+).
            int flags = ((surface == null && ((CodecInfo) configuration.codecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) ? 8 : 0);
            codec.configure((MediaFormat) configuration.mediaFormat, surface, (MediaCrypto) configuration.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            // Wraps the started codec with the configuration's controller; the caller owns the
            // returned adapter.
            return new BaseTransform(codec, (CodecController) configuration.controller);
        } catch (IOException | RuntimeException e) {
            // A codec that was created but failed in configure or start is released before the
            // same exception is rethrown, so the caller sees the original failure.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public void close() {
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new DefaultViewModel();
    }

    /**
     * Uses Java serialization, so every element must be Serializable or writeObject throws
     * NotSerializableException; the bytes are returned as Base64 text.
     */
    public String serializeList(List<?> list) throws IOException {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
        objectStream.writeObject(list);
        objectStream.flush();
        return Base64.encodeToString(byteStream.toByteArray(), 0);
    }

    @Override
    public Object extractValue(CommandBase command) {
        // A DataResponse yields its payload's value, and any other command yields an empty string;
        // a payload that is not a ValuePayload throws ClassCastException.
        if (command instanceof DataResponse) {
            return ((ValuePayload) ((DataResponse) command).payload).value;
        }
        return "";
    }

    /**
     * JPEG images get their EXIF parsed. Without the rotation quirk, the size, crop and transform
     * are then rotated by whatever rotation the EXIF has not already applied. In every other case
     * the capture info passes through unchanged, with exif left null for non-JPEG formats.
     */
    public Object convertImageProxy(Object input) throws Error {
        CaptureInput captureInput = (CaptureInput) input;
        Exif exif;
        CaptureInfo imageInfo = captureInput.info;
        Image image = captureInput.image;
        if (Preconditions.isJpegFormat(image.getFormat())) {
            // Read the EXIF block from the JPEG bytes, then rewind the plane for later consumers.
            try {
                ExifDefaults exifDefaults = Exif.defaults;
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                buffer.rewind();
                // Sized by capacity, so the whole backing buffer is copied, not just the bytes up
                // to the limit.
                byte[] bytes = new byte[buffer.capacity()];
                buffer.get(bytes);
                ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
                exif = new Exif(new ExifData(inputStream));
                // Rewinds again so that later readers of the plane start at byte 0 instead of at
                // the end left by get.
                image.getPlanes()[0].getBuffer().rewind();
            } catch (IOException e) {
                // Any read or parse failure becomes a camera Error with code 1, keeping the
                // IOException as its cause.
                throw new Error(1, "Failed to extract EXIF data.", e);
            }
        } else {
            exif = null;
        }
        ImageCaptureRotationOptionQuirk quirk = (ImageCaptureRotationOptionQuirk) DeviceQuirks.quirks.get(ImageCaptureRotationOptionQuirk.class);
        if (quirk != null) {
            ConfigOption rotationOption = CaptureConfig.rotationOption;
        } else if (Preconditions.isJpegFormat(image.getFormat())) {
            Preconditions.checkNotNull(exif, "JPEG image must have exif.");
            Size size = new Size(image.getWidth(), image.getHeight());
            // Rotation still to apply equals the requested rotation minus what EXIF records. For
            // example, 90 requested and 0 in EXIF gives 90, and 90 requested with 90 in EXIF gives
            // 0.
            int rotation = imageInfo.rotationDegrees - exif.getRotation();
            // When Transforms judges the normalized rotation a quarter turn, width and height
            // swap; a 4000x3000 buffer rotated 90 gives 3000x4000.
            Size rotatedSize = Transforms.isQuarterTurn(Transforms.normalizeDegrees(rotation)) ? new Size(size.getHeight(), size.getWidth()) : size;
            RectF sourceRect = new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight());
            RectF targetRect = new RectF(0.0f, 0.0f, rotatedSize.getWidth(), rotatedSize.getHeight());
            // Maps the full source rectangle onto the rotated one, so the crop can be carried into
            // rotated coordinates.
            Matrix matrix = Transforms.rectToRect(sourceRect, targetRect, rotation, false);
            RectF mappedCrop = new RectF(imageInfo.cropRect);
            matrix.mapRect(mappedCrop);
            // Sorting guarantees left <= right and top <= bottom before rounding to an integer
            // Rect.
            mappedCrop.sort();
            Rect rect = new Rect();
            mappedCrop.round(rect);
            int exifRotation = exif.getRotation();
            Matrix sensorToBuffer = imageInfo.sensorToBufferTransform;
            Matrix transform = new Matrix(sensorToBuffer);
            // postConcat makes the combined transform apply the sensor-to-buffer mapping first and
            // the rotation matrix second.
            transform.postConcat(matrix);
            // Falls back to an EmptyCaptureResult so the packet always gets a non-null capture
            // result.
            CaptureResult captureResult = image.getImageInfo() instanceof CaptureResultImageInfo ? ((CaptureResultImageInfo) image.getImageInfo()).captureResult : new EmptyCaptureResult();
            image.getFormat();
            return new ImagePacket(image, exif, image.getFormat(), rotatedSize, rect, exifRotation, transform, captureResult);
        }
        Rect cropRect = imageInfo.cropRect;
        int rotationDegrees = imageInfo.rotationDegrees;
        Matrix sensorToBuffer = imageInfo.sensorToBufferTransform;
        CaptureResult captureResult = image.getImageInfo() instanceof CaptureResultImageInfo ? ((CaptureResultImageInfo) image.getImageInfo()).captureResult : new EmptyCaptureResult();
        Size size = new Size(image.getWidth(), image.getHeight());
        if (Preconditions.isJpegFormat(image.getFormat())) {
            Preconditions.checkNotNull(exif, "JPEG image must have Exif.");
        }
        return new ImagePacket(image, exif, image.getFormat(), size, cropRect, rotationDegrees, sensorToBuffer, captureResult);
    }

    /**
     * Double-checked locking: only the first caller's context is stored; contexts passed later are
     * ignored. The application context is kept instead of the given one.
     */
    public static MediaCodecHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (MediaCodecHelper.class) {
                if (instance == null) {
                    appContext = context.getApplicationContext();
                    instance = new MediaCodecHelper(0);
                }
            }
        }
        return instance;
    }

    public static void recordState(FeatureSupport featureSupport, String key) {
        // The empty second key is skipped by putBooleanPref, so only the first key is ever
        // written.
        recordStates(featureSupport, key, "");
    }

    /**
     * SUPPORT sets both keys true, SUPPORT_CLOSE sets only the first true, and null or
     * unknown values set both false. SUPPORT_OPEN and UNSUPPORT write only the first key
     * and leave secondKey as it was.
     */
    public static void recordStates(FeatureSupport featureSupport, String key, String secondKey) {
        if (featureSupport == null) {
            putBooleanPref(key, false);
            putBooleanPref(secondKey, false);
            return;
        }

        switch (featureSupport) {
            case SUPPORT:
                putBooleanPref(key, true);
                putBooleanPref(secondKey, true);
                break;
            case SUPPORT_CLOSE:
                putBooleanPref(key, true);
                putBooleanPref(secondKey, false);
                break;
            case SUPPORT_OPEN:
                putBooleanPref(key, true);
                break;
            case UNSUPPORT:
                putBooleanPref(key, false);
                break;
            default:
                putBooleanPref(key, false);
                putBooleanPref(secondKey, false);
                break;
        }
    }

    public static void putBooleanPref(String key, boolean value) {
        // TextUtils.isEmpty is true for null or empty keys, so those calls write nothing.
        if (!TextUtils.isEmpty(key)) {
            if (PrefsHolder.preferences == null) {
                // Opens the preferences file lazily on first write with mode 0, which is
                // MODE_PRIVATE; this needs appContext already set.
                PrefsHolder.preferences = appContext.getSharedPreferences("vpsdk", 0);
            }
            // commit writes synchronously before returning; its boolean result is ignored.
            PrefsHolder.preferences.edit().putBoolean(key, value).commit();
        }
    }

    /**
     * Same lazy-open and synchronous-commit pattern as putBooleanPref, but note the argument
     * order: value first, key second.
     */
    public static void putIntPref(int value, String key) {
        if (!TextUtils.isEmpty(key)) {
            if (PrefsHolder.preferences == null) {
                PrefsHolder.preferences = appContext.getSharedPreferences("vpsdk", 0);
            }
            PrefsHolder.preferences.edit().putInt(key, value).commit();
        }
    }

    /**
     * Same pattern for strings, again value first and key second.
     */
    public static void putStringPref(String value, String key) {
        if (!TextUtils.isEmpty(key)) {
            if (PrefsHolder.preferences == null) {
                PrefsHolder.preferences = appContext.getSharedPreferences("vpsdk", 0);
            }
            PrefsHolder.preferences.edit().putString(key, value).commit();
        }
    }

    @Override
    public int getType(app.protocol2.CommandBase command) {
        switch (this.kind) {
            case 7:
                ConfigCmd configCmd = (ConfigCmd) command;
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public void writeBuffer(ByteBuffer byteBuffer, Session session) {
        // The session is ignored; the buffer goes back to the pool, so the caller must not touch
        // it afterwards.
        BufferPool.recycle(byteBuffer);
    }

    @Override
    public long nowMicros() {
        // Monotonic time truncated to microseconds by integer division; 1,234,999 ns gives 1,234.
        return System.nanoTime() / 1000;
    }

    @Override
    public long elapsedRealtime() {
        // Uses the boot-based clock, which keeps counting during deep sleep, unlike nanoTime.
        return SystemClock.elapsedRealtimeNanos() / 1000;
    }

    @Override
    public Object checkFlag(BluetoothDevice bluetoothDevice, app.protocol2.CommandBase command) {
        // With kind 7, returns the response's hasCrc16 when the response is a
        // FileTransferResponse, and Boolean.FALSE for a null command or any other response. All
        // other kinds return Boolean.TRUE.
        switch (this.kind) {
            case 7:
                ConfigCmd configCmd = (ConfigCmd) command;
                if (configCmd != null) {
                    BaseParameter baseParameter = configCmd.response;
                    if (baseParameter instanceof FileTransferResponse) {
                        return ((FileTransferResponse) baseParameter).hasCrc16;
                    }
                }
                return Boolean.FALSE;
            default:
                return Boolean.TRUE;
        }
    }

    public static byte[] marshalBundles(long value, ItemList items) {
        // Converts each item into a Bundle, in list order.
        IndexedFunction toBundle = new IndexedFunction(27);
        ArrayList bundles = new ArrayList(items.size());
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object item = items.get(index);
            index++;
            bundles.add((Bundle) toBundle.apply(item));
        }
        Bundle bundle = new Bundle();
        // Puts the converted list under key "c" and the value under "d" in one Bundle, then
        // flattens it through a Parcel.
        bundle.putParcelableArrayList("c", bundles);
        bundle.putLong("d", value);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        // The parcel goes back to the pool only after marshall has copied its bytes into the
        // returned array.
        parcel.recycle();
        return bytes;
    }

    // Copies the Y plane row by row, then interleaves V and U samples (NV21 layout).
    public static byte[] yuv420ToNv21(long width, long height, List<Plane> planes) {
        int widthPx = (int) width;
        int heightPx = (int) height;
        if (planes.size() < 3) {
            CallbackDispatcher.throwIllegalArgumentMessage("The plane list must contain at least 3 planes (Y, U, V).");
            return null;
        }
        Plane yPlane = planes.get(0);
        Plane uPlane = planes.get(1);
        Plane vPlane = planes.get(2);
        ByteBuffer yBuffer = yPlane.getBuffer();
        ByteBuffer uBuffer = uPlane.getBuffer();
        ByteBuffer vBuffer = vPlane.getBuffer();
        yBuffer.rewind();
        uBuffer.rewind();
        vBuffer.rewind();
        // Starts out as the Y plane's byte count; the packed path uses it directly as the chroma
        // start index.
        int offset = yBuffer.remaining();
        // Output length is the Y bytes plus half of width*height for chroma. For a packed 640x480
        // frame that is 307200 + 153600 = 460800.
        byte[] nv21 = new byte[((widthPx * heightPx) / 2) + offset];
        int yRowStride = yPlane.getRowStride();
        // Rows with no padding are copied in one bulk read.
        if (yRowStride == widthPx) {
            yBuffer.get(nv21, 0, offset);
        } else {
            byte[] row = new byte[widthPx];
            // Reset so that it counts only the copied pixels; chroma then starts at exactly
            // width*height.
            offset = 0;
            for (int rowIndex = 0; rowIndex < heightPx; rowIndex++) {
                yBuffer.get(row, 0, widthPx);
                System.arraycopy(row, 0, nv21, offset, widthPx);
                offset += widthPx;
                // After each row except the last, jumps from the end of the pixels to the next row
                // start. With width 640 and stride 704, the position moves from rowStart+640 to
                // rowStart+704. The last row is skipped because the buffer may end without its
                // padding.
                if (rowIndex < heightPx - 1) {
                    yBuffer.position((yBuffer.position() - widthPx) + yRowStride);
                }
            }
        }
        int uRowStride = uPlane.getRowStride();
        int vRowStride = vPlane.getRowStride();
        int uPixelStride = uPlane.getPixelStride();
        int vPixelStride = vPlane.getPixelStride();
        byte[] uRow = new byte[uRowStride];
        byte[] vRow = new byte[vRowStride];
        int outIndex = offset;
        for (int rowIndex = 0; rowIndex < heightPx / 2; rowIndex++) {
            // Clamped to what remains, because the final chroma row can be shorter than a full row
            // stride.
            int uLength = Math.min(uBuffer.remaining(), uRowStride);
            int vLength = Math.min(vBuffer.remaining(), vRowStride);
            uBuffer.get(uRow, 0, uLength);
            vBuffer.get(vRow, 0, vLength);
            // Each output pair is V then U. column times pixel stride picks the sample: with
            // stride 2, column 3 reads index 6; with stride 1 (planar), it reads index 3.
            for (int column = 0; column < widthPx / 2; column++) {
                int nextIndex = outIndex + 1;
                nv21[outIndex] = vRow[column * vPixelStride];
                nv21[nextIndex] = uRow[column * uPixelStride];
                outIndex += 2;
            }
        }
        // Copies nv21 into a fresh array of the same length and contents.
        ByteBuffer wrapped = ByteBuffer.wrap(nv21);
        int length = wrapped.remaining();
        byte[] result = new byte[length];
        wrapped.get(result, 0, length);
        return result;
    }

    /**
     * The source argument is ignored; only kind is stored.
     */
    public MediaCodecHelper(Object source, int kind) {
        this.kind = kind;
    }
}
