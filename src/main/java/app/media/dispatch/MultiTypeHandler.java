/*
 * One class stands in for many unrelated callbacks, parsers and adapters. The kind value fixed at
 * construction and the casts each method applies to target decide what an instance does. The a, d
 * and onFailure methods switch on kind, while the other methods assume target has one fixed type
 * and throw ClassCastException otherwise. One group of methods fills a Matroska/WebM extractor as
 * EBML elements arrive. Another turns camera image packets into JPEG or raw output. The rest relay
 * watch-file, settings, permission, fragment-result and media-preparation events. Instances often
 * wrap themselves or new instances with other codes, so one operation can pass through several
 * kinds.
 */
package app.media.dispatch;

import app.browse.Dispatcher;
import app.dispatch.CallbackDispatcher;
import fileop.FileInfo;
import app.health.bridge.HealthBridge;
import app.health.bridge.HealthRecordEntry;
import app.health.bridge.WatchFaceListener;
import app.health.bridge.WatchFaceManager;
import app.health.bridge.WatchOpImpl;
import app.log.LogUtil;
import app.protocol2.ErrorInfo;
import app.settings.SettingRequest;
import app.stream.EventStreamHandler;
import app.timeline.SeekMapAdapter;
import device2.FileOperation;

import android.bluetooth.BluetoothGatt;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import c1.y_2;

import capturetype.CaptureType;

import channel.MessageCodec;

import config.ConfigOption;

import d2.Fragment;
import d2.FragmentHost;
import d2.FragmentRecord;

import e0.b3_2;
import e0.c3_2;
import e0.e2_2;
import e0.t1;
import e0.v_2;
import e0.y1;

import app.command.CharacteristicsApi;
import app.command.KeyRegistry;
import app.command.Outcome;
import app.command.CommandException;
import app.command.PigeonUtils;
import app.command.ReplyHandle;
import app.command.ResultSink;
import app.command.ResultWrapper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import q4.c1_2;
import q4.d1_2;
import q4.j1_2;

import r7.w_2;

import result.IntentResult;

import t3.g0_2;
import t3.s0_2;

import y.f0;
import y.f1_2;
import y.z0;
import y.z1_2;

/**
 * Shared handler whose behaviour is selected by {@link #kind}; {@link #target} holds the object it works on.
 */
public final class MultiTypeHandler implements i0.c_2, com.dexterous.flutterlocalnotifications.f_2, f.b_2, u4.n_2,
        w9.b_2, r7.s_2, c1_2, i0.a_2, ba.c_2, pc.i_2, b3_2 {
    /**
     * Selects the branch in the switching methods. Constructors fix it at 21, 26, 27 or 29, or
     * take it from the caller.
     */
    public final int kind;
    /**
     * The object this instance works on. Its runtime type must match what the called method casts
     * it to, which depends on kind and on the method.
     */
    public Object target;

    /**
     * Validates and completes a capture configuration in place. A configured target class other
     * than s0.e_2 is rejected. Otherwise the capture type and the target class are written, and a
     * target name is added when none exists.
     */
    public MultiTypeHandler(t1 config) {
        kind = 27;
        target = config;
        ConfigOption targetClassOption = j0.n_2.J;
        Class targetClass = (Class) config.b(targetClassOption, null);
        if (targetClass != null && !targetClass.equals(s0.e_2.class)) {
            a1.a_2.g("Invalid target class configuration for ", this, ": ", targetClass);
            throw null;
        }
        CaptureType captureType = CaptureType.STREAM_SHARING;
        config.z(c3_2.C, captureType);
        config.z(targetClassOption, s0.e_2.class);
        ConfigOption targetNameOption = j0.n_2.I;
        if (config.b(targetNameOption, null) == null) {
            // The name is the canonical class name, a dash and a random UUID, so each
            // configuration left unnamed gets a distinct name.
            config.z(targetNameOption, s0.e_2.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    /**
     * Registers an event stream handler on a named channel and returns a kind-20 handler. The
     * returned handler wraps the same HealthBridge that the stream side was built from, so both
     * sides share that bridge.
     */
    public static MultiTypeHandler createVideoEventChannel(zc.f_2 messenger, String channelSuffix) {
        HealthBridge healthBridge = new HealthBridge(10);
        CallbackDispatcher dispatcher = new CallbackDispatcher(healthBridge, 20);
        // These getClass calls act as null checks, so a null messenger or suffix throws
        // NullPointerException before anything is registered.
        messenger.getClass();
        channelSuffix.getClass();
        // A suffix such as "1" gives the base name plus ".1". An empty suffix gives the base name
        // with no trailing dot.
        String channelName = channelSuffix.length() > 0
                ? "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents.".concat(channelSuffix)
                : "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents";
        EventStreamHandler streamHandler = new EventStreamHandler(dispatcher, 19);
        new j9.j_2(messenger, channelName, channel.DefaultCodecs.INSTANCE).r(streamHandler);
        return new MultiTypeHandler(healthBridge, 20);
    }

    /**
     * Encodes the YUV image to JPEG using the crop rectangle, the packet rotation and input.b. It
     * then parses Exif back out of the encoded bytes. An encoding failure becomes z0 with code 1
     * and an Exif parse failure z0 with code 0, and both keep the cause.
     */
    public static o0.b_2 encodeYuvToJpeg(d0.b_2 input) throws z0 {
        o0.b_2 packet = input.a;
        f1_2 image = (f1_2) packet.a;
        Rect cropRect = packet.e;
        byte[] jpegBytes;
        try {
            jpegBytes = a.a_2.T(image, cropRect, input.b, packet.f);
        } catch (n0.a_2 encodeError) {
            throw new z0(1, "Failed to encode the image to JPEG.", encodeError);
        }
        g0.g_2 exif;
        try {
            ByteArrayInputStream stream = new ByteArrayInputStream(jpegBytes);
            exif = new g0.g_2(new b2.h_2(stream));
        } catch (IOException exifError) {
            throw new z0(0, "Failed to extract Exif from YUV-generated JPEG", exifError);
        }
        // The output is expressed in cropped coordinates. For a crop of (100,50)-(740,530), size
        // is 640x480, rect is (0,0,640,480), and the copied transform is shifted by (-100,-50), so
        // sensor points map into the cropped buffer.
        Size size = new Size(cropRect.width(), cropRect.height());
        Rect rect = new Rect(0, 0, cropRect.width(), cropRect.height());
        int rotationDegrees = packet.f;
        Matrix sensorToBufferTransform = packet.g;
        RectF normalizedRect = g0.r_2.a_3;
        // The transform is copied before translating, so the packet's own matrix is left
        // unchanged.
        Matrix matrix = new Matrix(sensorToBufferTransform);
        matrix.postTranslate(-cropRect.left, -cropRect.top);
        v_2 captureResult = packet.h;
        // The output format is always 256, whatever the input format was.
        return new o0.b_2(jpegBytes, exif, 256, size, rect, rotationDegrees, matrix, captureResult);
    }

    /**
     * Stores string-valued elements by id, and ids not handled here are ignored. Id 17026 checks
     * the document type. Each of the other handled ids calls extractor.g(id) first and then writes
     * a field of the current track y.
     */
    public void setStringElement(int id, String value) throws g0_2 {
        q5.f_2 extractor = (q5.f_2) target;
        if (id != 134) {
            if (id != 17026) {
                if (id != 21358) {
                    if (id != 2274716) {
                        return;
                    }
                    extractor.g(id);
                    extractor.y.Z = value;
                    return;
                }
                extractor.g(id);
                extractor.y.b = value;
                return;
            }
            if (!"webm".equals(value) && !"matroska".equals(value)) {
                // Only "webm" and "matroska" are accepted. Any other value, including an empty
                // one, throws g0_2.
                throw g0_2.a(null, "DocType " + value + " not supported");
            }
            // The flag is true only for "webm". startMasterElement copies it into the a field of
            // each track created afterwards.
            extractor.w = value.equals("webm");
            return;
        }
        extractor.g(id);
        extractor.y.c = value;
    }

    /**
     * Reports on the zc.o target that a permission request is still pending, with a fixed code and
     * message and no details.
     */
    @Override
    public void D() {
        ((zc.o) target).b("permissionRequestInProgress", "Another permission request is already in progress", null);
    }

    @Override
    public void a(Object result) {
        // Success callback, routed by kind. Kinds other than 1, 6, 7, 15 and 16 treat target as a
        // FileOperation.
        switch (kind) {
            case 1: {
                c1.r_2 inputBuffer = (c1.r_2) result;
                y_2 encoder = (y_2) target;
                // Kind 1 passes the encoder's r_3.l() value to the buffer first. The buffer is
                // then submitted only if its f flag is not yet set, which the message treats as
                // already submitted or canceled. Its future is followed on encoder.i by a kind-3
                // handler wrapping this one.
                inputBuffer.b(encoder.r_3.l());
                if (!inputBuffer.f.get()) {
                    inputBuffer.h = true;
                    inputBuffer.c();
                    i0.k_2.a(i0.k_2.f(inputBuffer.d), new CallbackDispatcher(this, 3), encoder.i);
                } else {
                    j9.k_2.l("The buffer is submitted or canceled.");
                }
                return;
            }
            case 6: {
                Boolean enabled = (Boolean) result;
                SettingRequest request = (SettingRequest) target;
                // Kind 6 writes the new value into the request state before notifying, so
                // listeners see the updated value.
                request.state.enabled = enabled;
                SettingRequest.notifyChanged(request);
                return;
            }
            case 7:
                Outcome.success((f0) result, (ResultSink) target);
                return;
            case 15: {
                // Kind 15 runs after the watch-face file has been set. It chooses between updating
                // and adding the scaled background file, depending on whether allFiles already
                // holds an entry with that fixed name.
                FileInfo fatFile = (FileInfo) result;
                String tag = WatchFaceManager.TAG;
                Log.e(tag,
                        "-createWatchFile- \u5207\u6362\u5230\u7167\u7247\u8868\u76d8 ---\u300b\u8bbe\u7f6e\u6210\u529f ---\u300b fatFile = "
                        .concat(fatFile.toString()));
                WatchFaceManager manager = (WatchFaceManager) target;
                String scaleBgPath = manager.scaleBgPath;
                ArrayList allFiles = manager.allFiles;
                Log.e(tag,
                        "-createWatchFile- \u5207\u6362\u5230\u7167\u7247\u8868\u76d8 ---\u300b\u8bbe\u7f6e\u6210\u529f ---\u300b jlBGPFileScalePath = "
                        + scaleBgPath);
                // Used as a flag, 1 once a match is found. The name comparison ignores case, and
                // the loop stops at the first hit.
                int hasBackgroundFile = 0;
                for (int index = 0; index < allFiles.size(); index++) {
                    if (((FileInfo) allFiles.get(index)).name.equalsIgnoreCase("BGP_W000")) {
                        hasBackgroundFile = 1;
                        break;
                    }
                }
                // Whichever operation runs, its result goes to a dispatcher built on this handler
                // with code 16.
                CallbackDispatcher callback = new CallbackDispatcher(this, 16);
                if (hasBackgroundFile != 0) {
                    WatchOpImpl.getInstance().updateWatchFile(manager.scaleBgPath, callback);
                } else {
                    WatchOpImpl.getInstance().addWatchFile(manager.scaleBgPath, callback);
                }
                return;
            }
            case 16: {
                // Kind 16 looks up the entry in the secondary WatchOpImpl's file list whose
                // fileInfo path equals the given file's path. The first match is reported to
                // primary via onComplete. A null file, an empty list or no match reports ErrorInfo
                // 4097 instead.
                FileInfo targetFile = (FileInfo) result;
                HealthBridge bridge = (HealthBridge) target;
                ArrayList files = ((WatchOpImpl) bridge.secondary).files;
                HealthRecordEntry found = null;
                if (targetFile != null && !files.isEmpty()) {
                    int size = files.size();
                    for (int index = 0; index < size; index++) {
                        HealthRecordEntry entry = (HealthRecordEntry) files.get(index);
                        LogUtil.log(WatchOpImpl.TAG, 2,
                                "-getWatchInfoByList- watchInfo = " + entry + ", target = " + targetFile);
                        String path = targetFile.path;
                        // A null path on the given file never matches, even when an entry also has
                        // a null path.
                        if (path != null && path.equals(entry.fileInfo.path)) {
                            found = entry;
                            break;
                        }
                    }
                }
                HealthBridge primary = (HealthBridge) bridge.primary;
                if (found != null) {
                    primary.onComplete(found);
                } else {
                    primary.onFailure(new ErrorInfo(4097, "not found watch info."));
                }
                return;
            }
            default: {
                // The default kind completes the file operation with the result code it already
                // holds, not with anything from result.
                FileOperation operation = (FileOperation) target;
                operation.finish(operation.resultCode);
                return;
            }
        }
    }

    @Override
    public w_2 apply(Object input) {
        // Applies the n.a_2 function in target and hands its result to i0.k_2.e, which produces
        // the returned w_2.
        return i0.k_2.e(((n.a_2) target).apply(input));
    }

    @Override
    public void b() {
        // Lets the manifest loader raise its own error first, then surfaces any fatal error the
        // media source has stored. Both go through rethrow, so a checked IOException leaves
        // without being wrapped.
        try {
            d4.DashMediaSource loader = (d4.DashMediaSource) target;
            loader.manifestLoader.b();
            IOException fatalError = loader.fatalError;
            if (fatalError != null) {
                throw fatalError;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public t1 c() {
        return (t1) target;
    }

    @Override
    public void d(Throwable error) {
        // Failure callback, routed by kind. Kind 1 reports to the encoder with code 0 and the
        // original cause.
        switch (kind) {
            case 1:
                ((y_2) target).b(0, "Unable to acquire InputBuffer.", error);
                return;
            default: {
                // y.PluginException counts as cancellation and answers the reply with a null result rather
                // than an error.
                boolean cancelled = error instanceof y.PluginException;
                ResultSink reply = (ResultSink) target;
                if (cancelled) {
                    Outcome.success(null, reply);
                } else {
                    Outcome.error(error, reply);
                }
                return;
            }
        }
    }

    @Override
    public void e(d1_2 source) {
        g4.l_2 mergingPeriod = (g4.l_2) target;
        mergingPeriod.I.e(mergingPeriod);
    }

    @Override
    public void onFailure(ErrorInfo error) {
        // Failure counterpart of a(). Kind 6 hands the code and message to the request, and kind
        // 16 forwards the error unchanged to primary.
        switch (kind) {
            case 6:
                ((SettingRequest) target).handleError(error.code, error.message);
                return;
            case 15: {
                String tag = WatchFaceManager.TAG;
                WatchFaceManager manager = (WatchFaceManager) target;
                FileInfo fatFile = manager.fatFile;
                // The log line must cope with a fatFile that was never set, so null is logged as
                // the literal " is null".
                Log.e(tag,
                        "\u5207\u6362\u5230\u7167\u7247\u8868\u76d8 ---\u300b\u8bbe\u7f6e\u5931\u8d25 ---\u300b fatFile = "
                        .concat(fatFile == null ? " is null" : fatFile.toString()));
                // The listener is optional. When present it receives code 0 together with the
                // error message, not error.code.
                WatchFaceListener listener = manager.listener;
                if (listener != null) {
                    listener.onTransferError(0, error.message);
                }
                return;
            }
            case 16:
                ((HealthBridge) ((HealthBridge) target).primary).onFailure(error);
                return;
            default:
                ((FileOperation) target).finish(error.code);
                return;
        }
    }

    @Override
    public void h(Object object) {
        IntentResult result = (IntentResult) object;
        FragmentHost fragmentManager = (FragmentHost) target;
        FragmentRecord request = (FragmentRecord) fragmentManager.pendingActivityResults.pollFirst();
        // With no pending request, or when the fragment can no longer be found by its who key, the
        // result is logged and dropped.
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = request.who;
        int requestCode = request.requestCode;
        Fragment fragment = fragmentManager.c.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, result.resultCode, result.data);
    }

    @Override
    public c3_2 i() {
        // Builds s0.f_2 from y1.v applied to the configuration held in target.
        return new s0.f_2(y1.v((t1) target));
    }

    public void onIgnoredEvent(f4.f_2 eventDispatcher) {}

    /**
     * Converts one image packet by format. Format 35 goes to encodeYuvToJpeg, formats 256 and 4101
     * go to encodeRaw, and any other format throws IllegalArgumentException. The source image is
     * closed on every path: after a successful conversion, or in the catch blocks before
     * rethrowing. Callers therefore never close it themselves.
     */
    public Object process(Object object) throws Exception {
        try {
            d0.b_2 input = (d0.b_2) object;
            o0.b_2 packet = input.a;
            int format;
            try {
                // Reading the format inside its own try ensures the image is closed even if that
                // read fails.
                format = packet.c;
            } catch (Throwable error) {
                ((f1_2) packet.a).close();
                throw error;
            }
            Object image = packet.a;
            o0.b_2 output;
            try {
                if (format != 35) {
                    if (format != 256 && format != 4101) {
                        throw new IllegalArgumentException("Unexpected format: " + format);
                    }
                    output = encodeRaw(input, format);
                } else {
                    output = encodeYuvToJpeg(input);
                }
            } catch (Throwable error) {
                ((f1_2) packet.a).close();
                throw error;
            }
            ((f1_2) image).close();
            return output;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions such as z0 propagate unchanged through a method that
            // declares only Exception.
            throw rethrow(thrown);
        }
    }

    /**
     * Handles binary elements by id. Ids 161 and 163 run a resumable state machine in extractor.O.
     * At 0, the track-number varint is read and O becomes 1. At 1, the 3-byte header and any
     * lacing sizes are read and O becomes 2. Samples are then written, and only id 163 returns O
     * to 0.
     */
    public void setBinaryElement(int id, int contentSize, y4.o input) throws g0_2 {
        q5.f_2 extractor = (q5.f_2) target;
        q5.g_2 varintReader = extractor.b;
        SparseArray tracks = extractor.c;
        w3.s_2 seekScratch = extractor.k;
        w3.s_2 blockScratch = extractor.i;
        if (id == 161 || id == 163) {
            if (extractor.O == 0) {
                // The track number is read as a varint of at most 8 bytes. V records how many
                // bytes it took, and later size arithmetic subtracts V from contentSize.
                extractor.U = (int) varintReader.b(input, false, true, 8);
                extractor.V = varintReader.c;
                extractor.Q = -9223372036854775807L;
                extractor.O = 1;
                blockScratch.J(0);
            }
            q5.e_2 track = (q5.e_2) tracks.get(extractor.U);
            // Blocks for tracks that were never declared are skipped: the remaining contentSize
            // minus V bytes are discarded and the state machine resets.
            if (track == null) {
                input.n(contentSize - extractor.V);
                extractor.O = 0;
                return;
            }
            track.a0.getClass();
            if (extractor.O == 1) {
                extractor.k(input, 3);
                // Lacing comes from bits 1-2 of the flags byte at offset 2. Flags 0x00 give 0,
                // 0x02 give 1, 0x04 give 2 and 0x06 give 3.
                int lacing = (blockScratch.a[2] & 6) >> 1;
                // Without lacing there is one sample filling the rest of the element. For
                // contentSize 100 and V 1, the size is 100-1-3 = 96.
                if (lacing == 0) {
                    extractor.S = 1;
                    int[] sizes = extractor.T;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        // The sizes array is reused and never shrinks. It grows to the larger of
                        // double its length or the count needed.
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    extractor.T = sizes;
                    sizes[0] = contentSize - extractor.V - 3;
                } else {
                    extractor.k(input, 4);
                    // The count byte stores the number of samples minus one, so 0..255 means
                    // 1..256 samples.
                    int sampleCount = (blockScratch.a[3] & 0xff) + 1;
                    extractor.S = sampleCount;
                    int[] sizes = extractor.T;
                    if (sizes == null) {
                        sizes = new int[sampleCount];
                    } else if (sizes.length < sampleCount) {
                        sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                    }
                    extractor.T = sizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255-valued bytes plus a final byte
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] sampleSizes;
                            while (true) {
                                lastIndex = extractor.S - 1;
                                sampleSizes = extractor.T;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                sampleSizes[sampleIndex] = 0;
                                while (true) {
                                    int nextHeaderSize = headerSize + 1;
                                    extractor.k(input, nextHeaderSize);
                                    int byteValue = blockScratch.a[headerSize] & 0xff;
                                    int sampleSize = extractor.T[sampleIndex] += byteValue;
                                    if (byteValue != 255) {
                                        totalSize += sampleSize;
                                        sampleIndex++;
                                        headerSize = nextHeaderSize;
                                        break;
                                    }
                                    headerSize = nextHeaderSize;
                                }
                            }
                            // For example, with contentSize 1000, V 1, headerSize 7 and earlier
                            // sizes totalling 600, the last sample is 1000-1-7-600 = 392.
                            sampleSizes[lastIndex] = contentSize - extractor.V - headerSize - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw g0_2.a(null, "Unexpected lacing value: " + lacing);
                            }
                            // EBML lacing: first size is a varint, the rest are signed differences
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] sampleSizes;
                            while (true) {
                                lastIndex = extractor.S - 1;
                                sampleSizes = extractor.T;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                sampleSizes[sampleIndex] = 0;
                                int readPosition = headerSize + 1;
                                extractor.k(input, readPosition);
                                // A first byte of zero has no marker bit, so its length cannot be
                                // determined.
                                if (blockScratch.a[headerSize] == 0) {
                                    throw g0_2.a(null, "No valid varint length mask found");
                                }
                                int lengthIndex = 0;
                                long readValue;
                                int nextHeaderSize;
                                while (true) {
                                    if (lengthIndex >= 8) {
                                        readValue = 0L;
                                        nextHeaderSize = readPosition;
                                        break;
                                    }
                                    int lengthMask = 1 << 7 - lengthIndex;
                                    if ((blockScratch.a[headerSize] & lengthMask) == 0) {
                                        lengthIndex++;
                                        continue;
                                    }
                                    nextHeaderSize = readPosition + lengthIndex;
                                    extractor.k(input, nextHeaderSize);
                                    readValue = blockScratch.a[headerSize] & 0xff & ~lengthMask;
                                    for (; readPosition < nextHeaderSize; readPosition++) {
                                        readValue = readValue << 8 | blockScratch.a[readPosition] & 0xff;
                                    }
                                    if (sampleIndex > 0) {
                                        // Later sizes are differences stored with a bias of
                                        // 2^(7*length-1)-1, which is 63 for one byte. Byte 0x85
                                        // gives 5-63 = -58, so a previous size of 300 becomes 242.
                                        readValue -= (1L << lengthIndex * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                // The range is checked on the long before narrowing, so an
                                // out-of-range value never wraps silently into an int.
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw g0_2.a(null, "EBML lacing sample size out of range.");
                                }
                                int sampleSize = (int) readValue;
                                int[] currentSizes = extractor.T;
                                if (sampleIndex != 0) {
                                    sampleSize += currentSizes[sampleIndex - 1];
                                }
                                currentSizes[sampleIndex] = sampleSize;
                                totalSize += sampleSize;
                                sampleIndex++;
                                headerSize = nextHeaderSize;
                            }
                            sampleSizes[lastIndex] = contentSize - extractor.V - headerSize - totalSize;
                        }
                    } else {
                        // Lacing 2 splits the remaining bytes evenly, and integer division drops
                        // any remainder. With contentSize 1000, V 1 and 5 samples, each sample is
                        // 995/5 = 199.
                        int totalSize = contentSize - extractor.V - 4;
                        int count = extractor.S;
                        Arrays.fill(sizes, 0, count, totalSize / count);
                    }
                }
                byte[] header = blockScratch.a;
                // The relative timecode is signed 16-bit because header[0] keeps its sign in the
                // shift. Bytes 0xFF 0xFE give -2. The result is passed through m and added to the
                // cluster time M set by element 231.
                int timecodeHigh = header[0] << 8;
                int timecode = header[1] & 0xff | timecodeHigh;
                long clusterTime = extractor.M;
                extractor.P = extractor.m(timecode) + clusterTime;
                // W is 1 for every sample of a track whose e is 1, and for id 163 blocks whose
                // flags byte has its top bit set. It is 0 otherwise.
                extractor.W = track.e != 1 && (id != 163 || (blockScratch.a[2] & 0x80) != 128) ? 0 : 1;
                extractor.O = 2;
                extractor.R = 0;
            }
            // Id 163 writes each sample and offsets its time by R*track.f/1000. With P 5000, f
            // 20000 and R 2, the time is 5040. R lets a resumed call continue with the next
            // unwritten sample.
            if (id == 163) {
                while (extractor.R < extractor.S) {
                    int sampleSize = extractor.n(input, track, extractor.T[extractor.R], false);
                    long blockTime = extractor.P;
                    extractor.h(track, extractor.R * track.f / 1000 + blockTime, extractor.W, sampleSize, 0);
                    extractor.R++;
                }
                extractor.O = 0;
                return;
            }
            // Id 161 only rewrites each size with the value n returns. O stays 2, so the following
            // element 165 is still accepted.
            while (extractor.R < extractor.S) {
                int[] sizes = extractor.T;
                int index = extractor.R;
                sizes[index] = extractor.n(input, track, sizes[index], true);
                extractor.R++;
            }
            return;
        }
        if (id == 165) {
            // Element 165 is used only while a block is open (O is 2). Its bytes are kept in p
            // only when X is 4 and the track codec is "V_VP9", and are skipped otherwise.
            if (extractor.O == 2) {
                q5.e_2 track = (q5.e_2) tracks.get(extractor.U);
                int additionalId = extractor.X;
                w3.s_2 supplementalData = extractor.p;
                if (additionalId == 4 && "V_VP9".equals(track.c)) {
                    supplementalData.J(contentSize);
                    input.readFully(supplementalData.a, 0, contentSize);
                    return;
                }
                input.n(contentSize);
            }
            return;
        }
        if (id == 16877) {
            extractor.g(id);
            q5.e_2 currentTrack = extractor.y;
            int codecTag = currentTrack.h;
            // The bytes are stored only for the two codec tags checked here. For any other tag
            // they are skipped without allocating.
            if (codecTag != 1685485123 && codecTag != 1685480259) {
                input.n(contentSize);
                return;
            }
            input.readFully(currentTrack.P = new byte[contentSize], 0, contentSize);
            return;
        }
        if (id == 16981) {
            extractor.g(id);
            input.readFully(extractor.y.j = new byte[contentSize], 0, contentSize);
            return;
        }
        if (id == 18402) {
            // The key id is read before g(id) runs, and is wrapped in y4.d0_2 with fixed arguments
            // 1, 0, 0.
            byte[] keyId = new byte[contentSize];
            input.readFully(keyId, 0, contentSize);
            extractor.g(id);
            extractor.y.k = new y4.d0_2(1, 0, 0, keyId);
            return;
        }
        if (id == 21419) {
            // Zero-filling, then reading into the tail of the 4-byte scratch, right-aligns a value
            // shorter than 4 bytes. The value then reads as the same number with leading zero
            // bytes, so 0x12 0x34 gives 4660.
            Arrays.fill(seekScratch.a, (byte) 0);
            input.readFully(seekScratch.a, 4 - contentSize, contentSize);
            seekScratch.M(0);
            extractor.A = (int) seekScratch.B();
            return;
        }
        if (id == 25506) {
            extractor.g(id);
            input.readFully(extractor.y.l = new byte[contentSize], 0, contentSize);
            return;
        }
        if (id == 30322) {
            extractor.g(id);
            input.readFully(extractor.y.x = new byte[contentSize], 0, contentSize);
            return;
        }
        // Any id not handled above is an error rather than being ignored.
        throw g0_2.a(null, "Unexpected id: " + id);
    }

    public f4.k_2 getConfig() {
        return null;
    }

    public f4.d_2 getDataSource() {
        return (f4.d_2) target;
    }

    public UUID getSchemeUuid() {
        return t3.g_2.a;
    }

    public int getState() {
        return 1;
    }

    /**
     * Stores unsigned-integer elements. Some ids only validate a fixed supported value, some write
     * the current track y after g(id), and some write the extractor itself. Ids 240, 241, 179 and
     * 247 are ignored once z is set, which happens when the seek map is emitted.
     */
    public void setUnsignedElement(int id, long value) throws g0_2 {
        q5.f_2 extractor = (q5.f_2) target;
        if (id == 240) {
            if (!extractor.z) {
                extractor.f(id);
                // H and G keep only the first value after element 183 resets them to -1, so later
                // repeats are ignored.
                if (extractor.H == -1L) {
                    extractor.H = value;
                }
            }
            return;
        }
        if (id == 241) {
            if (!extractor.z) {
                extractor.f(id);
                if (extractor.G == -1L) {
                    extractor.G = value;
                }
            }
            return;
        }
        if (id == 20529) {
            if (value != 0L) {
                throw g0_2.a(null, "ContentEncodingOrder " + value + " not supported");
            }
            return;
        }
        if (id == 20530) {
            if (value != 1L) {
                throw g0_2.a(null, "ContentEncodingScope " + value + " not supported");
            }
            return;
        }
        switch (id) {
            case 131: {
                // Track type codes are remapped: 1 to 2, 2 to 1, 17 to 3 and 33 to 5. Anything
                // else becomes -1.
                int trackType = (int) value;
                extractor.g(id);
                if (trackType == 1) {
                    extractor.y.e = 2;
                } else if (trackType == 2) {
                    extractor.y.e = 1;
                } else if (trackType == 17) {
                    extractor.y.e = 3;
                } else if (trackType == 33) {
                    extractor.y.e = 5;
                } else {
                    extractor.y.e = -1;
                }
                return;
            }
            case 136:
                extractor.g(id);
                // The flag is true only for exactly 1. Every other value, including 2, counts as
                // false.
                extractor.y.Y = value == 1L;
                return;
            case 155:
                extractor.Q = extractor.m(value);
                return;
            case 159:
                extractor.g(id);
                extractor.y.Q = (int) value;
                return;
            case 176:
                extractor.g(id);
                extractor.y.n = (int) value;
                return;
            case 179:
                if (!extractor.z) {
                    extractor.f(id);
                    extractor.E = extractor.m(value);
                }
                return;
            case 186:
                extractor.g(id);
                extractor.y.o = (int) value;
                return;
            case 215:
                extractor.g(id);
                extractor.y.d = (int) value;
                return;
            case 231:
                // M is the base time that block timecodes are added to in setBinaryElement.
                extractor.M = extractor.m(value);
                return;
            case 238:
                // X is read when element 165 arrives, and there the value 4 selects the "V_VP9"
                // path.
                extractor.X = (int) value;
                return;
            case 247:
                if (!extractor.z) {
                    extractor.f(id);
                    extractor.F = (int) value;
                }
                return;
            case 251:
                // This flag and Z are cleared when element 160 starts in startMasterElement.
                extractor.Y = true;
                return;
            case 16871:
                extractor.g(id);
                extractor.y.h = (int) value;
                return;
            case 16980:
                if (value != 3L) {
                    throw g0_2.a(null, "ContentCompAlgo " + value + " not supported");
                }
                return;
            case 17029:
                if (value < 1L || value > 2L) {
                    throw g0_2.a(null, "DocTypeReadVersion " + value + " not supported");
                }
                return;
            case 17143:
                if (value != 1L) {
                    throw g0_2.a(null, "EBMLReadVersion " + value + " not supported");
                }
                return;
            case 18401:
                if (value != 5L) {
                    throw g0_2.a(null, "ContentEncAlgo " + value + " not supported");
                }
                return;
            case 18408:
                if (value != 1L) {
                    throw g0_2.a(null, "AESSettingsCipherMode " + value + " not supported");
                }
                return;
            case 21420:
                // The offset is stored relative to the segment start s recorded in
                // startMasterElement, so s 40 and value 1000 give 1040.
                extractor.B = value + extractor.s;
                return;
            case 21432: {
                int stereoMode = (int) value;
                extractor.g(id);
                // Only 0, 1, 3 and 15 are mapped. Other values leave y at the -1 it was given when
                // the track was created.
                if (stereoMode == 0) {
                    extractor.y.y = 0;
                } else if (stereoMode == 1) {
                    extractor.y.y = 2;
                } else if (stereoMode == 3) {
                    extractor.y.y = 1;
                } else if (stereoMode == 15) {
                    extractor.y.y = 3;
                }
                return;
            }
            case 21680:
                extractor.g(id);
                extractor.y.q = (int) value;
                return;
            case 21682:
                extractor.g(id);
                extractor.y.s = (int) value;
                return;
            case 21690:
                extractor.g(id);
                extractor.y.r = (int) value;
                return;
            case 21930:
                extractor.g(id);
                extractor.y.X = value == 1L;
                return;
            case 21938: {
                extractor.g(id);
                q5.e_2 currentTrack = extractor.y;
                currentTrack.z = true;
                currentTrack.p = (int) value;
                return;
            }
            case 21998:
                extractor.g(id);
                extractor.y.g = (int) value;
                return;
            case 22186:
                extractor.g(id);
                extractor.y.T = value;
                return;
            case 22203:
                extractor.g(id);
                extractor.y.U = value;
                return;
            case 25188:
                extractor.g(id);
                extractor.y.R = (int) value;
                return;
            case 30114:
                extractor.Z = value;
                return;
            case 30321: {
                extractor.g(id);
                int projectionType = (int) value;
                // Values 0 to 3 are copied as they are. Any other value leaves the track's initial
                // -1.
                if (projectionType == 0) {
                    extractor.y.t = 0;
                } else if (projectionType == 1) {
                    extractor.y.t = 1;
                } else if (projectionType == 2) {
                    extractor.y.t = 2;
                } else if (projectionType == 3) {
                    extractor.y.t = 3;
                }
                return;
            }
            case 2352003:
                extractor.g(id);
                extractor.y.f = (int) value;
                return;
            case 2807729:
                extractor.t = value;
                return;
            case 21945: {
                extractor.g(id);
                int colorRange = (int) value;
                // Range codes 1 and 2 swap places. Other values keep the previous setting.
                if (colorRange == 1) {
                    extractor.y.C = 2;
                } else if (colorRange == 2) {
                    extractor.y.C = 1;
                }
                return;
            }
            case 21946: {
                extractor.g(id);
                // A lookup result of -1 means the value has no mapping, and the previous transfer
                // setting is kept.
                int colorTransfer = t3.h_2.g((int) value);
                if (colorTransfer != -1) {
                    extractor.y.B = colorTransfer;
                }
                return;
            }
            case 21947: {
                extractor.g(id);
                // z is set even when the color space value has no mapping.
                extractor.y.z = true;
                int colorSpace = t3.h_2.f((int) value);
                if (colorSpace != -1) {
                    extractor.y.A = colorSpace;
                }
                return;
            }
            case 21948:
                extractor.g(id);
                extractor.y.D = (int) value;
                return;
            case 21949:
                extractor.g(id);
                extractor.y.E = (int) value;
                return;
            default:
                return;
        }
    }

    public void onChildPrepared() {
        g4.l_2 mergingPeriod = (g4.l_2) target;
        if (--mergingPeriod.J > 0) {
            return;
        }
        g4.r_2[] periods = mergingPeriod.L;
        int totalGroupCount = 0;
        for (g4.r_2 period : periods) {
            period.e();
            totalGroupCount += period.a0.a;
        }
        s0_2[] trackGroups = new s0_2[totalGroupCount];
        g4.r_2[] preparedPeriods = mergingPeriod.L;
        int groupIndex = 0;
        for (g4.r_2 period : preparedPeriods) {
            period.e();
            int groupCount = period.a0.a;
            int index = 0;
            while (index < groupCount) {
                period.e();
                trackGroups[groupIndex] = period.a0.a(index);
                index++;
                groupIndex++;
            }
        }
        mergingPeriod.K = new j1_2(trackGroups);
        mergingPeriod.I.f(mergingPeriod);
    }

    /**
     * Announces a new use case to the other side of the channel with a freshly assigned
     * identifier. When calls are being ignored, the reply is completed with an
     * "ignore-calls-error" failure. When the use case is already registered, the method returns
     * without sending and without completing the reply.
     */
    public void newInstance(z1_2 useCase, ReplyHandle callback) {
        Object reply = callback.payload;
        useCase.getClass();
        CharacteristicsApi registrar = (CharacteristicsApi) target;
        KeyRegistry instanceManager = registrar.registry;
        if (registrar.ignoreCallsToDart) {
            CommandException error = new CommandException("ignore-calls-error", "Calls to Dart are being ignored.", "");
            PigeonUtils.completeReply(ResultKt.createFailure(error), reply, "UseCase");
            return;
        }
        if (instanceManager.containsKey(useCase)) {
            return;
        }
        long identifier = instanceManager.valueFor(useCase);
        zc.f_2 messenger = registrar.messenger;
        MessageCodec codec = registrar.codec();
        // The single-element identifier list is the message payload. The answer is handled by a
        // ResultWrapper of kind 9 around the caller's callback.
        new Dispatcher(messenger, "dev.flutter.pigeon.camera_android_camerax.UseCase.pigeon_newInstance", codec, null)
                .send(CollectionsKt.listOf(identifier), new ResultWrapper(callback, 9));
    }

    /**
     * Copies the first plane of the image into a byte array. target must be a kind-21 handler
     * whose own target is the quirk, as the e2_2 constructor builds it. When the quirk is present,
     * the copy is trimmed to start at the JPEG data.
     */
    public o0.b_2 encodeRaw(d0.b_2 input, int format) {
        o0.b_2 packet = input.a;
        MultiTypeHandler quirkHolder = (MultiTypeHandler) target;
        f1_2 image = (f1_2) packet.a;
        IncorrectJpegMetadataQuirk quirk = (IncorrectJpegMetadataQuirk) quirkHolder.target;
        int jpegStart = 0;
        byte[] bytes;
        if (quirk != null) {
            ByteBuffer buffer = image.c()[0].c();
            int capacity = buffer.capacity();
            bytes = new byte[capacity];
            ((Buffer) buffer).rewind();
            buffer.get(bytes);
            // The walk starts at offset 2, just past the image's first two bytes. Each segment at
            // a 0xFF byte is skipped by its 2-byte big-endian length plus 2. A segment FF E1 00 10
            // at 2 moves to 2+16+2 = 20.
            int searchIndex = 2;
            int markerIndex = 2;
            while (true) {
                byte markerByte;
                if (markerIndex + 4 <= capacity && (markerByte = bytes[markerIndex]) == -1) {
                    // Skip JPEG segments until the start-of-scan marker
                    if (markerByte != -1 || bytes[markerIndex + 1] != -38) {
                        markerIndex += ((bytes[markerIndex + 2] & 0xff) << 8 | bytes[markerIndex + 3] & 0xff) + 2;
                        continue;
                    }
                } else {
                    // Look for a start-of-image marker
                    while (true) {
                        int nextIndex = searchIndex + 1;
                        if (nextIndex >= capacity) {
                            jpegStart = -1;
                            break;
                        }
                        if (bytes[searchIndex] == -1 && bytes[nextIndex] == -40) {
                            jpegStart = searchIndex;
                            break;
                        }
                        searchIndex = nextIndex;
                    }
                    if (jpegStart == -1) {
                        break;
                    }
                }
                bytes = Arrays.copyOfRange(bytes, jpegStart, buffer.limit());
                break;
            }
        } else {
            ByteBuffer buffer = image.c()[0].c();
            // Without the quirk, the whole buffer capacity is copied as it is.
            bytes = new byte[buffer.capacity()];
            ((Buffer) buffer).rewind();
            buffer.get(bytes);
        }
        g0.g_2 exif = packet.b;
        // Raw output reuses the packet's existing Exif, which must not be null, and keeps the
        // caller's format, size, crop and transform unchanged.
        Objects.requireNonNull(exif);
        Size size = packet.d;
        Rect cropRect = packet.e;
        int rotationDegrees = packet.f;
        Matrix sensorToBufferTransform = packet.g;
        v_2 captureResult = packet.h;
        return new o0.b_2(bytes, exif, format, size, cropRect, rotationDegrees, sensorToBufferTransform, captureResult);
    }

    public void onIgnoredSeek(f4.f_2 eventDispatcher) {}

    /**
     * Removes the connection entry keyed by the device's address from the concurrent map in
     * target. A null gatt is only logged.
     */
    public void removeConnectGatt(BluetoothGatt gatt) {
        if (gatt != null) {
            String address = gatt.getDevice().getAddress();
            System.out.println("=========> removeConnectGatt <========= Gatt is " + address);
            ((ConcurrentHashMap) target).remove(address);
            return;
        }
        System.out.println("=========> removeConnectGatt <========= Gatt is null ");
    }

    /**
     * Handles the start of container elements. Some ids record segment bounds, some reset
     * per-entry fields before their children arrive, some create a track, and one triggers
     * seek-map output. Several ids are ignored once z is set.
     */
    public void startMasterElement(int id, long contentPosition, long contentSize) throws g0_2 {
        q5.f_2 extractor = (q5.f_2) target;
        // j0 must already be set, and this getClass call fails with NullPointerException
        // otherwise.
        extractor.j0.getClass();
        if (id != 160) {
            if (id != 174) {
                if (id != 183) {
                    if (id != 187) {
                        if (id == 19899) {
                            // A new seek entry starts with A and B at -1, and the later elements
                            // 21419 and 21420 fill them in.
                            extractor.A = -1;
                            extractor.B = -1L;
                            return;
                        }
                        if (id == 20533) {
                            extractor.g(id);
                            extractor.y.i = true;
                            return;
                        }
                        if (id == 21968) {
                            extractor.g(id);
                            extractor.y.z = true;
                            return;
                        }
                        if (id == 408125543) {
                            long segmentPosition = extractor.s;
                            // A repeated start at the same position is accepted. Only a second
                            // segment at a different position is rejected.
                            if (segmentPosition != -1L && segmentPosition != contentPosition) {
                                throw g0_2.a(null, "Multiple Segment elements not supported");
                            }
                            extractor.s = contentPosition;
                            // s becomes the base that element 21420 adds offsets to.
                            extractor.r_3 = contentSize;
                            return;
                        }
                        if (id != 475249515) {
                            if (id == 524531317 && !extractor.z) {
                                // With d set and K known, a Cluster only sets J. Otherwise j0
                                // receives an unseekable SeekMapAdapter built from v_3, and z makes this happen once
                                // and stops later cue handling.
                                if (extractor.d && extractor.K != -1L) {
                                    extractor.J = true;
                                    return;
                                }
                                extractor.j0.j(new SeekMapAdapter(extractor.v_3));
                                extractor.z = true;
                                return;
                            }
                        } else if (!extractor.z) {
                            extractor.D = true;
                            return;
                        }
                    } else if (!extractor.z) {
                        // E is reset here and filled in later by element 179.
                        extractor.f(id);
                        extractor.E = -9223372036854775807L;
                        return;
                    }
                } else if (!extractor.z) {
                    // F, G and H are reset to -1 so that elements 247, 241 and 240 can fill them,
                    // with G and H keeping their first value only.
                    extractor.f(id);
                    extractor.F = -1;
                    extractor.G = -1L;
                    extractor.H = -1L;
                }
                return;
            }
            // Replaces the current track with a fresh one carrying default values, which later
            // elements overwrite. The a field copies the document-type flag set by
            // setStringElement.
            q5.e_2 track = new q5.e_2();
            track.n = -1;
            track.o = -1;
            track.p = -1;
            track.q = -1;
            track.r = -1;
            track.s = 0;
            track.t = -1;
            track.u = 0.0F;
            track.v = 0.0F;
            track.w = 0.0F;
            track.x = null;
            track.y = -1;
            track.z = false;
            track.A = -1;
            track.B = -1;
            track.C = -1;
            track.D = 1000;
            track.E = 200;
            track.F = -1.0F;
            track.G = -1.0F;
            track.H = -1.0F;
            track.I = -1.0F;
            track.J = -1.0F;
            track.K = -1.0F;
            track.L = -1.0F;
            track.M = -1.0F;
            track.N = -1.0F;
            track.O = -1.0F;
            track.Q = 1;
            track.R = -1;
            track.S = 8000;
            track.T = 0L;
            track.U = 0L;
            track.W = false;
            track.Y = true;
            track.Z = "eng";
            extractor.y = track;
            track.a = extractor.w;
            return;
        }
        // Clears Y and Z, which elements 251 and 30114 may set again.
        extractor.Y = false;
        extractor.Z = 0L;
    }

    @Override
    public void z(boolean granted) {
        ((zc.o) target).c(granted);
    }

    /**
     * General constructor. Most kinds are built through this one, with target chosen by the
     * caller.
     */
    public MultiTypeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTypeHandler(CameraCaptureSession session, Handler handler) {
        kind = 26;
        // On API 28 and later the session is wrapped in s.g_2. Earlier versions use q1.b_2 with
        // the handler wrapped in s.h_2.
        if (Build.VERSION.SDK_INT >= 28) {
            target = new s.g_2(session, null);
        } else {
            target = new q1.b_2(session, new s.h_2(handler));
        }
    }

    public MultiTypeHandler() {
        kind = 29;
        // The copy-on-write list lets readers iterate while others add or remove entries.
        target = new CopyOnWriteArrayList<>();
    }

    public MultiTypeHandler(e2_2 quirks, int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                // Kind 21 holds the quirk returned by quirks.c. encodeRaw treats a null quirk as
                // absent.
                target = (IncorrectJpegMetadataQuirk) quirks.c(IncorrectJpegMetadataQuirk.class);
                return;
            default:
                // Every other kind wraps a kind-21 handler, which is the shape encodeRaw expects
                // in target.
                target = new MultiTypeHandler(quirks, 21);
                return;
        }
    }

    public MultiTypeHandler(int kind) {
        // target stays null until it is assigned later.
        this.kind = kind;
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is never checked. Checked throwables escape without being
        // declared, and the return type exists only so that callers can write throw rethrow(x).
        throw (T) thrown;
    }
}
