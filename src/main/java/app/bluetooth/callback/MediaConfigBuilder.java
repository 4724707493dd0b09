/*
 * Backs several unrelated configurations with one class: kind records which constructor ran, and
 * the seven Object fields take a different meaning per variant, so each method casts them to the
 * types its variant stores. In the kind 0 command variant, enqueue stamps a DataInfo and posts a
 * send-mode PacketProcessor to a worker thread, whose replies and failures return through
 * postResult and reportError on the main looper. get builds a video encoder configuration from the
 * kind 1 fields, while buildAudioConfig and buildResolutionConfig each check their own field set.
 */
package app.bluetooth.callback;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Range;
import android.util.Size;

import app.bluetooth.BaseWatchManager;
import app.datahandler.CommandQueue;
import app.datahandler.MessageCallbackHandler;
import app.device.feature.AltitudeFunc;
import app.device.feature.BloodOxygenFunc;
import app.device.feature.CombineFunc;
import app.device.feature.GPSFunc;
import app.device.feature.GSensorFunc;
import app.device.feature.RateFunc;
import app.device.feature.SportModeFunc;
import app.log.Logger;
import app.protocol.BasePacket;
import app.protocol.CommandBase;
import app.protocol.StatusInfo;
import app.task.DispatchTask;
import app.task2.DispatchRunnable;

import ble.ota.session.DataInfo;

import media.video.Rates;
import media.video.Resolver;

import media.encoder.AudioConfig;
import media.encoder.ConfigFactory;
import media.encoder.ConfigValue;
import media.encoder.Listener;


import media.core.EncoderProfile;
import cameraimpl.InputTimebase;
import media.core.ResolutionConfig;
import media.core.ResolutionMode;

import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;

import java.util.HashSet;
import java.util.Objects;

import media.config.ConfigSource;

import media.check.ErrorLog;

import media.profile.ProfileSet;

import instantiation.Supplier;

import media.range.DynamicRange;

import plugin.events.EventListener;

import androidx.lifecycle.Lifecycle;

/**
 * 通用配置构建器。
 */
public final class MediaConfigBuilder implements ConfigSource, Supplier {
    /**
     * Only toString reads kind, switching to sport-health text for 3.
     */
    public final int kind;
    public Object tag;
    public Object listeners;
    public Object sink;
    public Object handler;
    public Object mainHandler;
    public Object owner;
    public Object queue;

    /** 第一套：蓝牙管理器，kind 0 */
    public MediaConfigBuilder(BaseWatchManager owner) {
        kind = 0;
        tag = MediaConfigBuilder.class.getSimpleName();
        listeners = new CommandQueue();
        // sink keeps the worker thread; handler, on its looper, receives enqueue posts and reply
        // timeouts.
        HandlerThread handlerThread = new HandlerThread("DataHandlerModify");
        sink = handlerThread;
        mainHandler = new Handler(Looper.getMainLooper());
        this.owner = owner;
        queue = new MultiHandler(0);
        // start() must precede getLooper(), which returns null for a HandlerThread that has not
        // started.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), new MessageCallbackHandler(1));
    }

    /**
     * Copies the command's opCode onto the error when the command has a packet, logs it, then
     * posts DispatchTask with code 12 to the main looper.
     */
    public void reportError(DataInfo command, StatusInfo error) {
        String tag = (String) this.tag;
        BasePacket basePacket = command.basePacket;
        if (basePacket != null) {
            error.opCode = basePacket.opCode;
        }
        Logger.warn(tag, "callError", "" + error);
        ((Handler) mainHandler).post(new DispatchTask(this, command, error, 12));
    }

    /**
     * Both the callback and the parsed command must be present; a failed parse in PacketProcessor
     * arrives here as null and is only logged.
     */
    public void postResult(DataInfo command, CommandBase commandBase) {
        if (command.callback == null || commandBase == null) {
            Logger.debug((String) tag, "callbackCmd", "param is null. " + command);
        } else {
            ((Handler) mainHandler).post(new DispatchRunnable(19, command, commandBase));
        }
    }

    public void addListener(EventListener listener) {
        ((HashSet) listeners).add(listener);
    }

    /**
     * sendTime marks when the command was queued, not when PacketProcessor writes it.
     */
    public void enqueue(DataInfo command) {
        command.sendTime = System.currentTimeMillis();
        ((Handler) handler).post(new PacketProcessor(this, command, 1));
    }

    /**
     * Audio meanings: tag is the MIME type, queue the input timebase, listeners the bitrate, sink
     * the capture sample rate, handler the encode sample rate, mainHandler the channel count and
     * owner the AAC profile. Each null one appends its name, so null tag and sink give "Missing
     * required properties: mimeType captureSampleRate"; owner is unboxed without that check.
     */
    public AudioConfig buildAudioConfig() {
        String missing = (String) tag == null ? " mimeType" : "";
        if ((InputTimebase) queue == null) {
            missing = missing.concat(" inputTimebase");
        }
        if ((Integer) listeners == null) {
            missing = missing.concat(" bitrate");
        }
        if ((Integer) sink == null) {
            missing = missing.concat(" captureSampleRate");
        }
        if ((Integer) handler == null) {
            missing = missing.concat(" encodeSampleRate");
        }
        if ((Integer) mainHandler == null) {
            missing = missing.concat(" channelCount");
        }
        if (!missing.isEmpty()) {
            // Null is returned only if throwIllegalState comes back.
            CallbackDispatcher.throwIllegalState("Missing required properties:".concat(missing));
            return null;
        }
        String str = (String) tag;
        int aacProfile = (Integer) owner;
        AudioConfig audioConfig = new AudioConfig(str, aacProfile, (InputTimebase) queue, (Integer) listeners, (Integer) sink, (Integer) handler, (Integer) mainHandler);
        // The AudioConfig is built first, but an AAC MIME type with profile -1 is rejected instead
        // of returned.
        if (Objects.equals(str, "audio/mp4a-latm") && aacProfile == -1) {
            CallbackDispatcher.throwIllegalArgumentMessage("Encoder mime set to AAC, but no AAC profile was provided.");
            return null;
        }
        return audioConfig;
    }

    /**
     * Resolution meanings: tag is the resolution, owner the original configured resolution, queue
     * the dynamic range, listeners the session type, sink the expected frame-rate range and
     * mainHandler the ZSL flag; handler, the ResolutionMode, is passed on without a null check.
     */
    public ResolutionConfig buildResolutionConfig() {
        String missing = (Size) tag == null ? " resolution" : "";
        if ((Size) owner == null) {
            missing = missing.concat(" originalConfiguredResolution");
        }
        if ((DynamicRange) queue == null) {
            missing = missing.concat(" dynamicRange");
        }
        if ((Integer) listeners == null) {
            missing = missing.concat(" sessionType");
        }
        if ((Range) sink == null) {
            missing = missing.concat(" expectedFrameRateRange");
        }
        if ((Boolean) mainHandler == null) {
            missing = missing.concat(" zslDisabled");
        }
        if (missing.isEmpty()) {
            return new ResolutionConfig((Size) tag, (Size) owner, (DynamicRange) queue, (Integer) listeners, (Range) sink, (ResolutionMode) handler, (Boolean) mainHandler);
        }
        CallbackDispatcher.throwIllegalState("Missing required properties:".concat(missing));
        return null;
    }

    @Override
    public Object get() {
        // Frame rates come from the ProfileSet and the requested range in mainHandler. The bitrate
        // comes from resolveBitrate, given the EncoderProfile's bitrate, bit depth, frame rate and
        // size against the target bit depth, encode rate and Size, plus the ProfileSet bitrate
        // range.
        ProfileSet profileSet = (ProfileSet) queue;
        Rates rates = Resolver.resolveFrameRates(profileSet, (Range) mainHandler);
        int captureRate = rates.captureRate;
        int encodeRate = rates.encodeRate;
        logging.Logger.debug("VidEncVdPrflRslvr", "Resolved VIDEO frame rates: Capture frame rate = " + captureRate + "fps. Encode frame rate = " + encodeRate + "fps.");
        Range range = profileSet.bitrateRange;
        logging.Logger.debug("VidEncVdPrflRslvr", "Using resolved VIDEO bitrate from EncoderProfiles");
        EncoderProfile profile = (EncoderProfile) sink;
        int baseBitrate = profile.bitrate;
        int bitDepth = ((DynamicRange) handler).bitDepth;
        int baseBitDepth = profile.bitDepth;
        int resolvedEncodeRate = rates.encodeRate;
        int baseFrameRate = profile.frameRate;
        Size size = (Size) listeners;
        int resolve = Resolver.resolveBitrate(baseBitrate, bitDepth, baseBitDepth, resolvedEncodeRate, baseFrameRate, size.getWidth(), profile.width, size.getHeight(), profile.height, range);
        int profileId = profile.profile;
        String str = (String) tag;
        ConfigValue resolvedProfile = Resolver.resolveProfile(profileId, str);
        Listener builder = ConfigFactory.builder();
        builder.mimeType = str;
        InputTimebase inputTimebase = (InputTimebase) owner;
        // A null inputTimebase is checked only after all resolving; it is then reported through
        // ErrorLog and null is returned.
        if (inputTimebase != null) {
            builder.inputTimebase = inputTimebase;
            builder.resolution = size;
            builder.bitrate = resolve;
            builder.captureFrameRate = captureRate;
            builder.encodeFrameRate = encodeRate;
            builder.profile = profileId;
            builder.resolvedProfile = resolvedProfile;
            return builder.build();
        }
        ErrorLog.reportNull("Null inputTimebase");
        return null;
    }

    @Override
    public String toString() {
        if (kind != 3) {
            return super.toString();
        }
        return "SportHealthConfigure{gSensorFunc=" + ((GSensorFunc) tag) + ", rateFunc=" + ((RateFunc) owner) + ",bloodOxygenFunc=" + ((BloodOxygenFunc) queue) + ",altitudeFunc=" + ((AltitudeFunc) listeners) + ",gpsFunc=" + ((GPSFunc) sink) + ",sportModeFunc=" + ((SportModeFunc) handler) + ",combineFunc=" + ((CombineFunc) mainHandler) + "}";
    }

    /** 空壳变体：仅设定 kind */
    public MediaConfigBuilder(int kind) {
        // Every Object field stays null here.
        this.kind = kind;
    }

    /** 视频编码配置变体：kind 1 */
    public MediaConfigBuilder(String str, InputTimebase inputTimebase, ProfileSet profileSet, Size size, EncoderProfile encoderProfile, DynamicRange dynamicRange, Range range) {
        // Parameter order differs from field order; these assignments match the casts in get.
        kind = 1;
        tag = str;
        owner = inputTimebase;
        queue = profileSet;
        listeners = size;
        sink = encoderProfile;
        handler = dynamicRange;
        mainHandler = range;
    }

    /** 生命周期绑定变体：kind 6 */
    public MediaConfigBuilder(android.app.Activity creator, Lifecycle lifecycle) {
        // Five new HashSets fill queue, listeners, sink, handler and mainHandler; tag keeps the
        // Activity and owner wraps the Lifecycle in a HiddenLifecycleReference.
        kind = 6;
        queue = new HashSet();
        listeners = new HashSet();
        sink = new HashSet();
        handler = new HashSet();
        new HashSet();
        mainHandler = new HashSet();
        tag = creator;
        owner = new HiddenLifecycleReference(lifecycle);
    }
}
