/*
 * Bundles many unrelated roles into one final class whose whole state is three untyped slots,
 * primary, secondary and tertiary, plus an integer kind. Each constructor fills the slots with the
 * objects one role needs and sets kind, and each method casts the slots back to the types it
 * expects, so a method works only on an instance built by the matching constructor, and a slot of
 * another type makes the cast throw ClassCastException. The roles include an audio processor
 * chain, Bluetooth command and scan callbacks, a parser for health sensor records, a template
 * formatter, a lookahead line reader, ViewModel lookup, caption track setup, Flutter accessibility
 * forwarding and a user info updater. Among the non-constructor methods only onComplete and
 * onFailure branch on kind. getInstance keeps one lazily built shared instance in a static field.
 */
package app.bluetooth.callback;

import app.task.CursorController;

import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.r0_2;

import creation.ExtrasOwner;

import audiosink.BufferingProcessor;

import com.evmero.protocol.PreviewAckPacket;
import com.evmero.protocol.SdkContext;

import com.evmero.protocol.util.BytePool;
import com.evmero.protocol.util.JsonUtils;
import com.evmero.protocol.util.f_2;
import com.evmero.protocol.util.PacketRouter;

import app.command.Event;
import app.command.FlushTask;

import parsing.FileUtils;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.e_2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import json.JsonException;
import json.JsonObject;
import json.JsonValue;

import media.Format;
import media.FormatBuilder;
import media.Formats;

import audio.AudioFormat;
import audio.AudioProcessor;
import audio.PlaybackProcessor;

import common.ParsableByteArray;

import app.model.PwdData;
import app.model.UserDateInfo;

import extractor.ExtractorOutput;
import extractor.TrackOutput;

import channel.DefaultCodecs;
import channel.MessageCodec;
import channel.StandardCodecs;

import ble.callback.ResultCallback;
import formatting.HexUtil;
import bluetooth.callbacks.ResponseCallback;
import callbacks.DefaultMainThreadDispatcher;
import callbacks.MainThreadDispatcher;
import app.browse.BleClient;
import app.browse.Dispatcher;
import app.browse.EventHub;
import app.datahandler.ClientContext;
import app.dispatch.ActionHandler;
import app.dispatch.DeviceEvent;
import app.dispatch.SessionDispatcher;
import app.dispatch2.CallbackHandler;
import app.bluetooth.BaseWatchManager;
import app.health.bridge.BigBgCallback;
import app.health.bridge.FileListCallback;
import app.health.bridge.HealthBridge;
import app.health.bridge.WatchOpImpl;
import app.protocol.StatusInfo;
import app.protocol2.CommandBase;
import app.protocol2.ErrorInfo;
import app.protocol2.ResponseData;
import device.protocol.ByteReader;
import fileop.FileInfo;
import support.Logger;
import stream.StreamConfig;
import checks.Checks;
import util.ByteUtils;
import util.FsLog;
import scan.ScanResult;
import threading.NamedThreadFactory;
import net.renvatec.Response;
import plugin.FlutterPluginBinding;
import setting.PresetSetting;
import setting.SettingValue;
import setting.SettingsPacket;
import errors.ErrorFactory;
import loader.EngineConfig;
import device.DeviceConfig;
import connect.ConnectionListener;
import extras.EmptyExtras;
import extras.MutableExtras;
import state.StateListener;
import app.core.MediaCodecHelper;
import lines.LineSupport;

/**
 * Implements four callback interfaces at once; which callback behaviour applies depends on the
 * slots a constructor filled, and for onComplete and onFailure also on kind.
 */
public final class MultiHandler implements ResultCallback, ConnectionListener, StateListener, ResponseCallback {

    /**
     * Shared instance, null until the first getInstance call builds it; later calls return the
     * same object.
     */
    public static MultiHandler instance;
    /**
     * Untyped slot whose content depends on the constructor, for example the playback processor of
     * the audio chain, the result listener of a command callback, or the deque of queued lines of
     * the line reader.
     */
    public Object tertiary;
    /**
     * Untyped slot; among other uses it holds the processor array, the log tag, the template
     * pieces or the one-line lookahead of the reader, where null means no line is buffered.
     */
    public Object primary;
    /**
     * Untyped slot; among other uses it holds the buffering processor, the response parser, the
     * ByteArrayOutputStream written by appendBytes or the BufferedReader of the line reader.
     */
    public Object secondary;

    // selects which of the roles below this instance serves
    public int kind;

    /**
     * Builds the audio chain as a new array two slots longer than the given one: the caller's
     * processors keep their order at the front, then a buffering processor and a playback
     * processor are appended. The two appended processors are also kept in secondary and tertiary
     * so they can be reached without indexing the array.
     */
    public MultiHandler(AudioProcessor[] audioProcessorArr) {
        this.kind = 2;
        BufferingProcessor bufferingProcessor = new BufferingProcessor();
        PlaybackProcessor playbackProcessor = new PlaybackProcessor();
        // The playback processor starts with speed and pitch both at 1.0 and every format field at
        // NOT_SET, so it holds no configuration until one is applied.
        playbackProcessor.speed = 1.0f;
        playbackProcessor.pitch = 1.0f;
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        playbackProcessor.inputFormat = audioFormat;
        playbackProcessor.outputFormat = audioFormat;
        playbackProcessor.pendingInputFormat = audioFormat;
        playbackProcessor.pendingOutputFormat = audioFormat;
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        // Both buffers start as the shared empty buffer and outputIndex starts at -1, the state
        // before any input has been queued.
        playbackProcessor.inputBuffer = byteBuffer;
        playbackProcessor.outputBuffer = byteBuffer;
        playbackProcessor.outputIndex = -1;
        // For example, 3 given processors give an array of 5, with the buffering processor at
        // index 3 and the playback processor at index 4.
        AudioProcessor[] audioProcessorArr2 = new AudioProcessor[audioProcessorArr.length + 2];
        this.primary = audioProcessorArr2;
        System.arraycopy(audioProcessorArr, 0, audioProcessorArr2, 0, audioProcessorArr.length);
        this.secondary = bufferingProcessor;
        this.tertiary = playbackProcessor;
        audioProcessorArr2[audioProcessorArr.length] = bufferingProcessor;
        audioProcessorArr2[audioProcessorArr.length + 1] = playbackProcessor;
    }

    /**
     * Splits a byte array into consecutive 4-byte integers read with ByteUtils.readIntAt, starting
     * at offset 0. Returns null for a null array or one shorter than 20 bytes, so any non-null
     * result holds at least 5 values.
     */
    public static int[] parseIntArray(byte[] bArr) {
        if (bArr == null || bArr.length < 20) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // Only whole 4-byte groups are read and trailing bytes are dropped; for example 22 bytes
        // give 5 values from offsets 0, 4, 8, 12 and 16, and the last 2 bytes are ignored.
        for (int i = 0; i + 4 <= bArr.length; i += 4) {
            arrayList.add(Integer.valueOf(ByteUtils.readIntAt(i, bArr, 4)));
        }
        // Copies the boxed list into a primitive array of the same size and order.
        int size = arrayList.size();
        int[] iArr = new int[size];
        for (int i2 = 0; i2 < size; i2++) {
            iArr[i2] = ((Integer) arrayList.get(i2)).intValue();
        }
        return iArr;
    }

    /**
     * Lazily builds the shared instance with kind 10, whose constructor leaves all slots empty,
     * and then fills them: primary gets an EngineConfig with debug and profile mode off plus a
     * FlutterJNI and the executor, secondary a BytePool sized 24, and tertiary the same executor.
     */
    public static MultiHandler getInstance() {
        if (MultiHandler.instance == null) {
            BytePool charArrayPool = new BytePool(24);
            NamedThreadFactory defaultThreadFactory = new NamedThreadFactory();
            // The thread count is reset to 0 before the factory is handed to the pool.
            defaultThreadFactory.threadCount = 0;
            // A cached pool creates threads through this factory on demand and reuses idle ones.
            ExecutorService fastServiceInstance = Executors.newCachedThreadPool(defaultThreadFactory);
            FlutterJNI flutterJNIFactory = new FlutterJNI();
            EngineConfig engineConfig = new EngineConfig();
            engineConfig.debugMode = false;
            engineConfig.profileMode = false;
            engineConfig.jni = flutterJNIFactory;
            engineConfig.executor = fastServiceInstance;
            MultiHandler ymodemHandlerInstance = new MultiHandler(10);
            ymodemHandlerInstance.primary = engineConfig;
            ymodemHandlerInstance.secondary = charArrayPool;
            ymodemHandlerInstance.tertiary = fastServiceInstance;
            MultiHandler.instance = ymodemHandlerInstance;
        }
        return MultiHandler.instance;
    }

    /**
     * Parses a buffer of health sensor records; only version 0 is parsed, and any other version is
     * logged and the whole buffer dropped. Each record has a 4-byte header, a 2-byte length built
     * by ByteUtils.combineBytes, a type byte and a flag byte, followed by length - 2 payload
     * bytes, so the length counts the type and flag bytes too. For example, a length of 6 gives a
     * 4-byte payload and the record spans 8 bytes.
     */
    public void handleHealthData(BluetoothDevice bluetoothDevice, int i, byte[] bArr) {
        if (i != 0) {
            FsLog.warn("HealthDataParseHelper", "handleHealthData", "no implement parse version = " + i + " health data");
            return;
        }
        int i2 = 0;
        // The loop runs only while a full 4-byte header remains, so up to 3 trailing bytes are
        // ignored without a log.
        while (i2 + 4 <= bArr.length) {
            int iCombine = ByteUtils.combineBytes(bArr[i2], bArr[i2 + 1]);
            byte b = bArr[i2 + 2];
            byte b2 = bArr[i2 + 3];
            i2 += 4;
            // A length of 2 or less means the record has no payload; it is logged, and the next
            // record starts right after this header because the offset has already moved past it.
            int i3 = iCombine - 2;
            if (i3 <= 0) {
                FsLog.warn("HealthDataParseHelper", "handleHealthData", "missing health sensor data.");
            } else {
                // The offset moves to the end of the payload before the bounds check, so a payload
                // that runs past the buffer logs a length error and returns, and the remaining
                // records are dropped.
                i2 += i3;
                if (i2 <= bArr.length) {
                    byte[] bArr2 = new byte[i3];
                    System.arraycopy(bArr, i2 - i3, bArr2, 0, bArr2.length);
                    // primary must hold a DefaultMainThreadDispatcher; it is cast once per record
                    // that has a complete payload.
                    MainThreadDispatcher channelThreadDispatcher = (DefaultMainThreadDispatcher) this.primary;
                    // Type 0 is handled by the else-if branch after the switch, types 1 to 8 by
                    // the switch, and any other type parses nothing but still reaches the
                    // notification below.
                    if (b != 0) {
                        switch (b) {
                            case 1:
                                // Type 1 layout: flags 0, 1 and 2, when set, each take a 2-byte
                                // field in flag order. A field is read only if it ends within the
                                // payload, but the cursor moves on either way; for example with
                                // flags 0 and 2 set and a 3-byte payload, field 0 is read at
                                // offsets 0-1 and field 2 at offsets 2-3 is skipped.
                                if (i == 0) {
                                    byte[] bits = ByteUtils.byteToBits(b2);
                                    int iUnsignedByteAt = 0;
                                    for (int i4 = 0; i4 < 8; i4++) {
                                        if (bits[i4] == 1) {
                                            if (i4 != 0) {
                                                if (i4 != 1) {
                                                    if (i4 != 2) {
                                                        continue;
                                                    } else {
                                                        int i5 = iUnsignedByteAt + 2;
                                                        if (i5 <= i3) {
                                                            ByteUtils.readIntAt(iUnsignedByteAt, bArr2, 2);
                                                        }
                                                        iUnsignedByteAt = i5;
                                                    }
                                                } else {
                                                    int i6 = iUnsignedByteAt + 2;
                                                    if (i6 <= i3) {
                                                        ByteUtils.readIntAt(iUnsignedByteAt, bArr2, 2);
                                                    }
                                                    iUnsignedByteAt = i6;
                                                }
                                            } else {
                                                int i7 = iUnsignedByteAt + 2;
                                                if (i7 <= i3) {
                                                    ByteUtils.readIntAt(iUnsignedByteAt, bArr2, 2);
                                                }
                                                iUnsignedByteAt = i7;
                                            }
                                        }
                                    }
                                    break;
                                } else {
                                    FsLog.debug("AirPressure", "parseAirPressureData", "no support version : " + i);
                                    break;
                                }
                            case 2:
                                // Type 2 layout: flags 0, 1 and 2 each take a 4-byte field in flag
                                // order, with the same rule that a field is read only when it ends
                                // within the payload.
                                if (i == 0) {
                                    byte[] bits2 = ByteUtils.byteToBits(b2);
                                    int iUnsignedByteAt2 = 0;
                                    for (int i8 = 0; i8 < 8; i8++) {
                                        if (bits2[i8] == 1) {
                                            if (i8 != 0) {
                                                if (i8 != 1) {
                                                    if (i8 != 2) {
                                                        continue;
                                                    } else {
                                                        int i9 = iUnsignedByteAt2 + 4;
                                                        if (i9 <= i3) {
                                                            ByteUtils.readIntAt(iUnsignedByteAt2, bArr2, 4);
                                                        }
                                                        iUnsignedByteAt2 = i9;
                                                    }
                                                } else {
                                                    int i10 = iUnsignedByteAt2 + 4;
                                                    if (i10 <= i3) {
                                                        ByteUtils.readIntAt(iUnsignedByteAt2, bArr2, 4);
                                                    }
                                                    iUnsignedByteAt2 = i10;
                                                }
                                            } else {
                                                int i11 = iUnsignedByteAt2 + 4;
                                                if (i11 <= i3) {
                                                    ByteUtils.readIntAt(iUnsignedByteAt2, bArr2, 4);
                                                }
                                                iUnsignedByteAt2 = i11;
                                            }
                                        }
                                    }
                                    break;
                                } else {
                                    FsLog.debug("Altitude", "parseAltitudeData", "no support version : " + i);
                                    break;
                                }
                            case 3:
                                // Type 3 layout: flag 0 takes 4 bytes and flags 1 and 2 take 2
                                // bytes each; with all three set the fields start at offsets 0, 4
                                // and 6 and need an 8-byte payload.
                                if (i == 0) {
                                    byte[] bits3 = ByteUtils.byteToBits(b2);
                                    int iUnsignedByteAt3 = 0;
                                    for (int i12 = 0; i12 < 8; i12++) {
                                        if (bits3[i12] == 1) {
                                            if (i12 != 0) {
                                                if (i12 != 1) {
                                                    if (i12 != 2) {
                                                        continue;
                                                    } else {
                                                        int i13 = iUnsignedByteAt3 + 2;
                                                        if (i13 <= i3) {
                                                            ByteUtils.readIntAt(iUnsignedByteAt3, bArr2, 2);
                                                        }
                                                        iUnsignedByteAt3 = i13;
                                                    }
                                                } else {
                                                    int i14 = iUnsignedByteAt3 + 2;
                                                    if (i14 <= i3) {
                                                        ByteUtils.readIntAt(iUnsignedByteAt3, bArr2, 2);
                                                    }
                                                    iUnsignedByteAt3 = i14;
                                                }
                                            } else {
                                                int i15 = iUnsignedByteAt3 + 4;
                                                if (i15 <= i3) {
                                                    ByteUtils.readIntAt(iUnsignedByteAt3, bArr2, 4);
                                                }
                                                iUnsignedByteAt3 = i15;
                                            }
                                        }
                                    }
                                    break;
                                } else {
                                    FsLog.debug("SportsSteps", "parseSportsStepsData", "no support version : " + i);
                                    break;
                                }
                            case 4:
                                // Type 4 uses only flag 0, a single byte at offset 0; the payload
                                // holds at least one byte here because its length was checked to
                                // be above 0.
                                if (i == 0) {
                                    byte[] bits4 = ByteUtils.byteToBits(b2);
                                    int iUnsignedByteAt4 = 0;
                                    for (int i16 = 0; i16 < 8; i16++) {
                                        if (bits4[i16] == 1 && i16 == 0) {
                                            int i17 = iUnsignedByteAt4 + 1;
                                            byte b3 = bArr2[iUnsignedByteAt4];
                                            iUnsignedByteAt4 = i17;
                                        }
                                    }
                                    break;
                                } else {
                                    FsLog.debug("PressureDetection", "parsePressureDetectionData", "no support version : " + i);
                                    break;
                                }
                            case 5:
                                // Type 5 layout: flags 0 to 3 each take one unsigned byte, read
                                // with ByteReader.unsignedByteAtIndex in flag order, and each set
                                // flag advances the cursor by one.
                                if (i == 0) {
                                    byte[] bits5 = ByteUtils.byteToBits(b2);
                                    int iUnsignedByteAt5 = 0;
                                    for (int i18 = 0; i18 < 8; i18++) {
                                        if (bits5[i18] == 1) {
                                            if (i18 != 0) {
                                                if (i18 != 1) {
                                                    if (i18 != 2) {
                                                        if (i18 != 3) {
                                                            continue;
                                                        } else {
                                                            ByteReader.unsignedByteAtIndex(iUnsignedByteAt5, bArr2);
                                                            iUnsignedByteAt5++;
                                                        }
                                                    } else {
                                                        ByteReader.unsignedByteAtIndex(iUnsignedByteAt5, bArr2);
                                                        iUnsignedByteAt5++;
                                                    }
                                                } else {
                                                    ByteReader.unsignedByteAtIndex(iUnsignedByteAt5, bArr2);
                                                    iUnsignedByteAt5++;
                                                }
                                            } else {
                                                ByteReader.unsignedByteAtIndex(iUnsignedByteAt5, bArr2);
                                                iUnsignedByteAt5++;
                                            }
                                        }
                                    }
                                    break;
                                } else {
                                    FsLog.debug("OxygenSaturation", "parseOxygenSaturationData", "no support version : " + i);
                                    break;
                                }
                            case 6:
                                // Type 6 uses only flag 0, one byte at offset 0, which always
                                // exists because the payload is at least one byte long.
                                if (i == 0) {
                                    byte[] bits6 = ByteUtils.byteToBits(b2);
                                    int iUnsignedByteAt6 = 0;
                                    for (int i19 = 0; i19 < 8; i19++) {
                                        if (bits6[i19] == 1 && i19 == 0) {
                                            int i20 = iUnsignedByteAt6 + 1;
                                            byte b4 = bArr2[iUnsignedByteAt6];
                                            iUnsignedByteAt6 = i20;
                                        }
                                    }
                                    break;
                                } else {
                                    FsLog.debug("TrainingLoad", "parseTrainingLoadData", "no support version : " + i);
                                    break;
                                }
                            case 7:
                                // Type 7 has the same layout as types 4 and 6: flag 0 selects the
                                // single byte at offset 0.
                                if (i == 0) {
                                    byte[] bits7 = ByteUtils.byteToBits(b2);
                                    int iUnsignedByteAt7 = 0;
                                    for (int i21 = 0; i21 < 8; i21++) {
                                        if (bits7[i21] == 1 && i21 == 0) {
                                            int i22 = iUnsignedByteAt7 + 1;
                                            byte b5 = bArr2[iUnsignedByteAt7];
                                            iUnsignedByteAt7 = i22;
                                        }
                                    }
                                    break;
                                } else {
                                    FsLog.debug("MaxOxygenUptake", "parseMaxOxygenUptakeData", "no support version : " + i);
                                    break;
                                }
                            case 8:
                                // Type 8 has the same one-byte layout under flag 0 as types 4, 6
                                // and 7.
                                if (i == 0) {
                                    byte[] bits8 = ByteUtils.byteToBits(b2);
                                    int iUnsignedByteAt8 = 0;
                                    for (int i23 = 0; i23 < 8; i23++) {
                                        if (bits8[i23] == 1 && i23 == 0) {
                                            int i24 = iUnsignedByteAt8 + 1;
                                            byte b6 = bArr2[iUnsignedByteAt8];
                                            iUnsignedByteAt8 = i24;
                                        }
                                    }
                                    break;
                                } else {
                                    FsLog.debug("ExerciseRecoveryTime", "parseExerciseRecoveryTimeData", "no support version : " + i);
                                    break;
                                }
                        }
                    } else if (i == 0) {
                        // Type 0 layout: flags 0 to 3 each take one unsigned byte read with
                        // ByteReader.unsignedByteAt, in flag order.
                        byte[] bits9 = ByteUtils.byteToBits(b2);
                        int iUnsignedByteAt9 = 0;
                        for (int i25 = 0; i25 < 8; i25++) {
                            if (bits9[i25] == 1) {
                                if (i25 != 0) {
                                    if (i25 != 1) {
                                        if (i25 != 2) {
                                            if (i25 != 3) {
                                                continue;
                                            } else {
                                                ByteReader.unsignedByteAt(iUnsignedByteAt9, bArr2);
                                                iUnsignedByteAt9++;
                                            }
                                        } else {
                                            ByteReader.unsignedByteAt(iUnsignedByteAt9, bArr2);
                                            iUnsignedByteAt9++;
                                        }
                                    } else {
                                        ByteReader.unsignedByteAt(iUnsignedByteAt9, bArr2);
                                        iUnsignedByteAt9++;
                                    }
                                } else {
                                    ByteReader.unsignedByteAt(iUnsignedByteAt9, bArr2);
                                    iUnsignedByteAt9++;
                                }
                            }
                        }
                    } else {
                        FsLog.debug("HeartRate", "parseHeartRateData", "no support version : " + i);
                    }
                    // Event 22 is posted once for every record with a complete payload, whatever
                    // its type, so a buffer of three valid records posts three events.
                    channelThreadDispatcher.notifyListener(new Event(22));
                } else {
                    FsLog.warn("HealthDataParseHelper", "handleHealthData", "health sensor data length error.");
                    return;
                }
            }
        }
    }

    /**
     * kind 8 resolves a file against the watch file list, kind 14 applies a preset setting
     * response, and every other kind treats the object as a scan result.
     */
    @Override
    public void onComplete(Object obj) {
        switch (this.kind) {
            case 8:
                FileInfo fileInfo = (FileInfo) obj;
                WatchOpImpl bigBgOpImpl = (WatchOpImpl) this.tertiary;
                // Two HealthBridge handlers are chained: the one tagged 2 wraps the watch
                // operation and the one tagged 3, which wraps this callback and the requested
                // file.
                HealthBridge listFileResultHandler = new HealthBridge(3, this, fileInfo);
                HealthBridge listFileResultHandler2 = new HealthBridge(2, bigBgOpImpl, listFileResultHandler);
                ArrayList list = bigBgOpImpl.files;
                // The file list held by the watch operation is used as a cache; only when it is
                // empty is a fresh listing requested, whose callback leads to the same chain.
                if (list.isEmpty()) {
                    bigBgOpImpl.listFiles(new FileListCallback(bigBgOpImpl, listFileResultHandler2, 0));
                    break;
                } else {
                    listFileResultHandler2.onComplete(list);
                    break;
                }
            case 14:
                Response response = (Response) obj;
                Dispatcher dispatcher = (Dispatcher) this.tertiary;
                int i = response.result;
                // Success needs result 0 and a SettingsPacket whose value is a PresetSetting; any
                // other combination falls through to the failure below.
                if (i == 0 && (response.settingData instanceof SettingsPacket)) {
                    SettingValue settingsBody = ((SettingsPacket) response.settingData).value;
                    if (settingsBody instanceof PresetSetting) {
                        PresetSetting presetSetting = (PresetSetting) settingsBody;
                        DeviceConfig deviceConfig = ((BleClient) dispatcher.secondary).getDefaultConfig();
                        if (deviceConfig != null) {
                            // The preset is stored only when the client has a default config; the
                            // completion and the event below happen either way.
                            deviceConfig.preset = presetSetting;
                        }
                        ((CursorController) this.primary).onComplete(Boolean.TRUE);
                        MainThreadDispatcher callbackHandler = (EventHub) dispatcher.quaternary;
                        BluetoothDevice bluetoothDevice = (BluetoothDevice) this.secondary;
                        // getClass throws NullPointerException if the hub is null, before any
                        // event is built.
                        callbackHandler.getClass();
                        callbackHandler.notifyListener(new DeviceEvent(bluetoothDevice, presetSetting));
                        break;
                    }
                }
                // Reports error 51 with category 12293 and the response result; through onFailure
                // this reaches the CursorController in primary. A result of 0 with the wrong
                // payload type also ends here, with 0 as the code.
                onFailure(ErrorFactory.create(null, 51, 12293, i));
                break;
            default:
                ScanResult scanResult = (ScanResult) obj;
                BaseWatchManager bleDeviceValidator = (BaseWatchManager) this.tertiary;
                // The scanned device comes from primary, and the ActionHandler in secondary is
                // registered only after the listener has seen the result.
                bleDeviceValidator.listener.onScanResult((BluetoothDevice) this.primary, scanResult);
                bleDeviceValidator.register((ActionHandler) this.secondary);
                break;
        }
    }

    /**
     * Forwards the status to the ActionHandler in secondary, whatever the kind.
     */
    @Override
    public void onError(StatusInfo statusInfo) {
        ((ActionHandler) this.secondary).onError(statusInfo);
    }

    /**
     * Handles a command response for the kind 9 constructor: a null command is ignored, a failed
     * one is turned into an error and passed through onDisconnected, and a successful one is
     * parsed and given to the listener in tertiary.
     */
    @Override
    public void onConnectError(BluetoothDevice bluetoothDevice, CommandBase commandBase) {
        FileUtils responseParseHelper = (FileUtils) this.secondary;
        if (commandBase == null) {
            return;
        }
        int errorCode = responseParseHelper.getErrorCode(commandBase);
        int i = commandBase.status;
        // The transport status wins over the parsed error code; for example status 5 with error
        // code 7 reports category 12292 with code 5, and status 0 with error code 7 reports
        // category 12293 with code 7.
        if (i != 0 || errorCode != 0) {
            int i2 = commandBase.opCode;
            if (i != 0) {
                onDisconnected(bluetoothDevice, ErrorFactory.create(null, i2, 12292, i));
            } else {
                onDisconnected(bluetoothDevice, ErrorFactory.create(null, i2, 12293, errorCode));
            }
        } else {
            Object objParseResult = responseParseHelper.parseResult(bluetoothDevice, commandBase);
            ResultCallback iContorllerListener = (ResultCallback) this.tertiary;
            // A successful result with no listener is parsed and then dropped.
            if (iContorllerListener != null) {
                iContorllerListener.onComplete(objParseResult);
            }
        }
    }

    /**
     * Appends bytes[offset, offset + length) to the ByteArrayOutputStream in secondary. An empty
     * array, a negative offset, a length of 0 or less, or a range past the end is ignored; for
     * example offset 2 and length 3 on 6 bytes appends bytes 2 to 4, while offset 4 and length 3
     * is rejected since 7 > 6.
     */
    public void appendBytes(int offset, byte[] bytes, int length) {
        if (bytes.length <= 0 || offset < 0 || length <= 0 || length + offset > bytes.length) {
            return;
        }
        try {
            ((ByteArrayOutputStream) this.secondary).write(Arrays.copyOfRange(bytes, offset, length + offset));
        } catch (Exception e) {
            // A write failure is only printed; the caller is not told.
            e.printStackTrace();
        }
    }

    /**
     * kind 8 reports to the BigBgCallback in secondary, and every other kind to the
     * CursorController in primary, which is where the kind 14 failure in onComplete ends up.
     */
    @Override
    public void onFailure(ErrorInfo errorCode) {
        switch (this.kind) {
            case 8:
                ((BigBgCallback) this.secondary).onFailure(errorCode);
                break;
            default:
                ((CursorController) this.primary).onFailure(errorCode);
                break;
        }
    }

    /**
     * Fills a template built by the kind 4 constructor: primary holds literal pieces, secondary
     * the argument codes and tertiary the format specs. Piece i is followed by argument i, where
     * code 1 inserts packageName as is, codes 2, 3 and 4 format writeOffset, minLength and
     * maxLength with spec i under Locale.US, and any other code inserts nothing.
     */
    public String formatMessage(String packageName, long writeOffset, int minLength, long maxLength) {
        List<String> configList = (ArrayList) this.primary;
        List<Integer> argList = (ArrayList) this.secondary;
        List<String> spec = (ArrayList) this.tertiary;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < argList.size(); i++) {
            sb.append(configList.get(i));
            if (argList.get(i) == 1) {
                sb.append(packageName);
            } else if (argList.get(i) == 2) {
                sb.append(String.format(Locale.US, spec.get(i), writeOffset));
            } else if (argList.get(i) == 3) {
                sb.append(String.format(Locale.US, spec.get(i), minLength));
            } else if (argList.get(i) == 4) {
                sb.append(String.format(Locale.US, spec.get(i), maxLength));
            }
        }
        // A last piece follows the last argument, so primary needs one more entry than secondary;
        // for example pieces ["a", "b", ""], codes [1, 3], spec "%d" at index 1, packageName "p"
        // and minLength 7 give "apb7".
        return sb.append(configList.get(argList.size())).toString();
    }

    /**
     * Logs the error under the tag kept in primary, which the kind 9 constructor sets to the
     * package name.
     */
    @Override
    public void onDisconnected(BluetoothDevice bluetoothDevice, ErrorInfo errorCode) {
        Locale locale = Locale.ENGLISH;
        String message = "onErrCode ---> " + errorCode;
        FsLog.warn("HandleRcspCallback", (String) this.primary, message);
        ResultCallback iContorllerListener = (ResultCallback) this.tertiary;
        if (iContorllerListener != null) {
            // The code, op code and message are carried over into a new error object. With no
            // listener the error is only logged.
            iContorllerListener.onFailure(new ErrorInfo(errorCode.code, errorCode.subCode, errorCode.message));
        }
    }

    /**
     * Needs at least 9 bytes, two ints and one unsigned byte; with fewer the packet is ignored
     * without reading anything.
     */
    public void parseVersionPacket(long readOffset, ParsableByteArray output) {
        if (output.bytesLeft() < 9) {
            return;
        }
        int byteLimit = output.readInt();
        int serviceCode = output.readInt();
        int serviceFlags = output.readUnsignedByte();
        // 1195456820 is the ASCII tag "GA94"
        if (byteLimit == 434 && serviceCode == 1195456820 && serviceFlags == 3) {
            PacketRouter statusContext = (PacketRouter) this.tertiary;
            // The router gets the read offset and the buffer as left after the header reads.
            statusContext.route(readOffset, output);
        }
    }

    /**
     * Creates one caption track for each format held in primary and stores it at the same index of
     * the TrackOutput array in secondary, which the kind 6 constructor sizes to match.
     */
    public void prepareCaptions(ExtractorOutput sealedSpeed, ResponseData fullBytes) {
        List<Format> packetSize = (List) this.primary;
        TrackOutput[] baseHeaderSize = (TrackOutput[]) this.secondary;
        for (int i = 0; i < baseHeaderSize.length; i++) {
            // The id generator advances once per track, so each track is requested under a new
            // subCode with track type 3.
            fullBytes.advanceId();
            fullBytes.ensureIdGenerated();
            int payload = fullBytes.subCode;
            TrackOutput extractorFlicker = sealedSpeed.track(payload, 3);
            Format closedMirror = packetSize.get(i);
            String remove = closedMirror.sampleMimeType;
            boolean isAddF19 = "application/cea-608".equals(remove) || "application/cea-708".equals(remove);
            // Only CEA-608 and CEA-708 MIME types pass; any other fails the argument check and no
            // later tracks are created.
            Checks.checkArgument(isAddF19, "Invalid closed caption MIME type provided: %s", remove);
            FormatBuilder builder = new FormatBuilder();
            fullBytes.ensureIdGenerated();
            // The track format takes its id from the generator payload and an MPEG-TS container
            // type, and copies selection flags, role flags, accessibility channel and encoder
            // padding from the given format.
            builder.id = (String) fullBytes.payload;
            builder.containerMimeType = Formats.mimeType("video/mp2t");
            builder.sampleMimeType = Formats.mimeType(remove);
            builder.selectionFlags = closedMirror.selectionFlags;
            builder.roleFlags = closedMirror.roleFlags;
            builder.accessibilityChannel = closedMirror.accessibilityChannel;
            builder.encoderPadding = closedMirror.encoderPadding;
            HexUtil.applyFormat(builder, extractorFlicker);
            baseHeaderSize[i] = extractorFlicker;
        }
    }

    /**
     * Forwards an accessibility action for one node to the FlutterJNI in secondary, as set by the
     * kind 16 constructor.
     */
    public void dispatchAccessibilityAction(int nodeId, e_2 action) {
        ((FlutterJNI) this.secondary).dispatchSemanticsAction(nodeId, action);
    }

    /**
     * Same forwarding as dispatchAccessibilityAction, with an argument object passed along.
     */
    public void dispatchAccessibilityActionWithArgs(int nodeId, e_2 action, Serializable args) {
        ((FlutterJNI) this.secondary).dispatchSemanticsAction(nodeId, action, args);
    }

    /**
     * Returns the ViewModel stored under key if it is of the requested class; otherwise creates
     * one through the factory in secondary and stores it under the key in the ViewModelStore in
     * primary.
     */
    public ViewModel getViewModel(Class clazz, String key) {
        ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory) this.secondary;
        ViewModelStore viewModelStoreRegistry = (ViewModelStore) this.primary;
        viewModelStoreRegistry.getClass();
        LinkedHashMap viewModelRegistry = viewModelStoreRegistry.a;
        ViewModel existingViewModel = (ViewModel) viewModelRegistry.get(key);
        if (clazz.isInstance(existingViewModel)) {
            existingViewModel.getClass();
            return existingViewModel;
        } else {
            ExtrasOwner viewModelExtrasOwner = (ExtrasOwner) this.tertiary;
            MutableExtras factoryExtras = new MutableExtras(viewModelExtrasOwner);
            // The key is put into the creation extras so the factory can see which key it is
            // creating for.
            r0_2 viewModelExtraKey = r0_2.t;
            ((LinkedHashMap) factoryExtras.map).put(viewModelExtraKey, key);
            ViewModel newViewModel;
            try {
                newViewModel = viewModelFactory.create(clazz, factoryExtras);
            } catch (AbstractMethodError e) {
                newViewModel = viewModelFactory.create(clazz);
            }
            newViewModel.getClass();
            // An entry of another class already under the key is replaced, and the replaced object
            // is passed to b() before it is dropped.
            ViewModel previousViewModel = (ViewModel) viewModelRegistry.put(key, newViewModel);
            if (previousViewModel != null) {
                previousViewModel.b();
            }
            return newViewModel;
        }
    }

    /**
     * primary is a one-line lookahead: when it already holds a line, true is returned without
     * reading. Otherwise lines queued in the tertiary deque are used first and as they are,
     * without trimming; only then does the BufferedReader in secondary get read.
     */
    public boolean hasNextLine() throws IOException {
        ArrayDeque lineCache = (ArrayDeque) this.tertiary;
        if (((String) this.primary) == null) {
            if (!lineCache.isEmpty()) {
                String lineValue = (String) lineCache.poll();
                lineValue.getClass();
                this.primary = lineValue;
                return true;
            }
            String trimmed;
            // Lines from the reader are trimmed and blank ones skipped; for example the input "  "
            // then " x " gives "x". At end of input primary is left null and false is returned.
            do {
                BufferedReader bufferedReader = (BufferedReader) this.secondary;
                String nextLine = bufferedReader.readLine();
                this.primary = nextLine;
                if (nextLine == null) {
                    return false;
                }
                trimmed = nextLine.trim();
                this.primary = trimmed;
            } while (trimmed.isEmpty());
        }
        return true;
    }

    /**
     * Returns the buffered line and clears primary so that the next call reads a new one; at end
     * of input LineSupport.onEndOfInput is called and null returned.
     */
    public String readLine2() throws IOException {
        if (hasNextLine()) {
            String lineValue = (String) this.primary;
            this.primary = null;
            return lineValue;
        }
        LineSupport.onEndOfInput();
        return null;
    }

    /**
     * Registers a handler under the name in primary on the object in secondary; a null reply
     * registers null instead of a ClientContext wrapper.
     */
    public void requestData(zc.n_2 reply) {
        String methodName = (String) this.primary;
        ((zc.f_2) this.secondary).setMessageHandler(methodName, reply == null ? null : new ClientContext(this, reply));
    }

    /**
     * Runs the user info update for statuses from 200 to 300 inclusive, then, for any status,
     * stores the text in the StringBuffer in secondary under "info_updateuse_sdkinfo".
     */
    public void updateInfo(int i, String str) {
        PacketRouter packetRouter = (PacketRouter) ((ActionHandler) this.primary).target;
        if (200 <= i && i <= 300) {
            JsonValue expireValue = null;
            JsonValue basicTypeValue = null;
            JsonValue oxygenTypeValue = null;
            JsonValue hrvTypeValue = null;
            JsonValue femaleTypeValue = null;
            JsonValue ecgDisearseTypeValue = null;
            try {
                // Reads six fields from the JSON reply; each becomes a string on the UserDateInfo
                // built below.
                JsonObject paramsJson = (JsonObject) Logger.parse(str);
                JsonValue expireJsonValue = paramsJson.get("expire");
                JsonValue basicTypeJsonValue = paramsJson.get("basicType");
                JsonValue oxygenTypeJsonValue = paramsJson.get("oxygenType");
                JsonValue hrvTypeJsonValue = paramsJson.get("hrvType");
                JsonValue femaleTypeJsonValue = paramsJson.get("femaleType");
                JsonValue ecgDisearseTypeJsonValue = paramsJson.get("ecgDisearseType");
                expireValue = expireJsonValue;
                basicTypeValue = basicTypeJsonValue;
                oxygenTypeValue = oxygenTypeJsonValue;
                hrvTypeValue = hrvTypeJsonValue;
                femaleTypeValue = femaleTypeJsonValue;
                ecgDisearseTypeValue = ecgDisearseTypeJsonValue;
            } catch (JsonException e) {
                // values that could not be read stay null
            }

            UserDateInfo userDateInfo = new UserDateInfo();
            userDateInfo.deviceNumber = packetRouter.sessionId;
            SessionDispatcher sessionDispatcher = (SessionDispatcher) packetRouter.dispatcher;
            userDateInfo.updateDate = f_2.b(0);
            userDateInfo.expireDate = expireValue.asString();
            userDateInfo.basicType = basicTypeValue.asString();
            userDateInfo.oxygenType = oxygenTypeValue.asString();
            userDateInfo.hrvType = hrvTypeValue.asString();
            userDateInfo.femaleType = femaleTypeValue.asString();
            userDateInfo.ecgType = ecgDisearseTypeValue.asString();

            try {
                // The record is stored as JSON under "info_update_dateinfo_" plus the device
                // number of the session's PwdData; a serialization failure is printed and the
                // record is not stored.
                String json = JsonUtils.toJson(userDateInfo);
                sessionDispatcher.getClass();
                MediaCodecHelper store = MediaCodecHelper.getInstance(SdkContext.appContext);
                String deviceNumber = "" + ((PwdData) sessionDispatcher.primary).deviceNumber;
                store.getClass();
                MediaCodecHelper.putStringPref(json, "info_update_dateinfo_".concat(deviceNumber));
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            // When basicType is missing or "0", a PreviewAckPacket(1) is sent through the
            // session's SdkContext.
            if (userDateInfo.basicType == null || userDateInfo.basicType.equals("0")) {
                ((SdkContext) sessionDispatcher.secondary).sendPacket(new PreviewAckPacket(1));
            }
        }
        SessionDispatcher sessionDispatcher2 = (SessionDispatcher) ((PacketRouter) this.tertiary).dispatcher;
        String useInfo = ((StringBuffer) this.secondary).toString();
        sessionDispatcher2.getClass();
        MediaCodecHelper.getInstance(SdkContext.appContext).getClass();
        MediaCodecHelper.putStringPref(useInfo, "info_updateuse_sdkinfo");
    }

    /**
     * kind 4 template for formatMessage: pieces, argument codes and format specs, in that slot
     * order.
     */
    public MultiHandler(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        this.kind = 4;
        this.primary = arrayList;
        this.secondary = arrayList2;
        this.tertiary = arrayList3;
    }

    /**
     * Generic form; note that the first argument goes to tertiary, the second to primary and the
     * third to secondary.
     */
    public MultiHandler(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.tertiary = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    /**
     * kind 9 command callback: the package name doubles as log tag, the parser handles responses,
     * and the listener may be null.
     */
    public MultiHandler(String packageName, ResultCallback listener, FileUtils responseParseHelper) {
        this.kind = 9;
        this.primary = packageName;
        this.secondary = responseParseHelper;
        this.tertiary = listener;
    }

    /**
     * kind 10 leaves every slot null for getInstance to fill; any other kind gets the class name
     * as tag, a fresh ByteArrayOutputStream for appendBytes and a fixed 3-byte array in tertiary.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                break;
            default:
                this.primary = MultiHandler.class.getSimpleName();
                this.secondary = new ByteArrayOutputStream();
                this.tertiary = new byte[]{-2, -36, -70};
                break;
        }
    }

    /**
     * kind 6 caption setup: the track array is sized to the format list, and the router is started
     * with 3 right after it is built with a FlushTask bound to this instance.
     */
    public MultiHandler(List list) {
        this.kind = 6;
        this.primary = list;
        this.secondary = new TrackOutput[list.size()];
        this.tertiary = new PacketRouter(new FlushTask(this, 20));
        ((PacketRouter) this.tertiary).start(3);
    }

    /**
     * kind 13: a null first name becomes "libapp.so" and a null second becomes "flutter_assets";
     * the third is kept as given, null included.
     */
    public MultiHandler(String str, String str2, String str3) {
        this.kind = 13;
        if (str == null) {
            str = "libapp.so";
        }
        this.primary = str;
        if (str2 == null) {
            str2 = "flutter_assets";
        }
        this.secondary = str2;
        this.tertiary = str3;
    }

    /**
     * kind 5: the dispatcher goes to primary and the client to secondary; tertiary stays null.
     */
    public MultiHandler(BleClient bleClient, DefaultMainThreadDispatcher channelThreadDispatcher) {
        this.kind = 5;
        this.primary = channelThreadDispatcher;
        this.secondary = bleClient;
    }

    /**
     * kind 1 ViewModel lookup; getClass makes a null store or extras owner throw at once, while
     * the factory is not checked.
     */
    public MultiHandler(ViewModelStore store, ViewModelProvider.Factory factory, ExtrasOwner extrasOwner) {
        this.kind = 1;
        store.getClass();
        extrasOwner.getClass();
        this.primary = store;
        this.secondary = factory;
        this.tertiary = extrasOwner;
    }

    /**
     * Uses DefaultCodecs as the codec; kind 17 is set by both constructors.
     */
    public MultiHandler(zc.f_2 messageChannel, String str) {
        this(messageChannel, str, DefaultCodecs.INSTANCE);
        this.kind = 17;
    }

    /**
     * Uses EmptyExtras as the extras owner.
     */
    public MultiHandler(ViewModelStore store, ViewModelProvider.Factory factory) {
        this(store, factory, EmptyExtras.INSTANCE);
        this.kind = 1;
        store.getClass();
    }

    /**
     * kind 17: the name goes to primary, the channel to secondary and the codec to tertiary, which
     * is the layout requestData reads.
     */
    public MultiHandler(zc.f_2 messageChannel, String str, MessageCodec messageCodec) {
        this.kind = 17;
        this.secondary = messageChannel;
        this.primary = str;
        this.tertiary = messageCodec;
    }

    /**
     * kind 16: opens a Dispatcher on "flutter/accessibility" with StandardCodecs, registers a
     * CallbackHandler tagged 8 that refers back to this instance, and keeps the FlutterJNI used by
     * the dispatch methods.
     */
    public MultiHandler(FlutterPluginBinding flutterPluginBinding, FlutterJNI flutterJNI) {
        this.kind = 16;
        CallbackHandler callbackDispatchHandler = new CallbackHandler(this, 8);
        Dispatcher messageChannel = new Dispatcher(flutterPluginBinding, "flutter/accessibility", StandardCodecs.INSTANCE, null);
        this.primary = messageChannel;
        messageChannel.registerCallback(callbackDispatchHandler);
        this.secondary = flutterJNI;
    }

    /**
     * kind 12: the flag starts true and primary stays null.
     */
    public MultiHandler(StreamConfig streamConfig) {
        this.kind = 12;
        this.secondary = new AtomicBoolean(true);
        this.tertiary = streamConfig;
    }

    /**
     * kind 7 line reader: queued lines are served before the reader is read, and primary starts
     * null, meaning no line is buffered yet.
     */
    public MultiHandler(ArrayDeque arrayDeque, BufferedReader bufferedReader) {
        this.kind = 7;
        this.tertiary = arrayDeque;
        this.secondary = bufferedReader;
    }
}
