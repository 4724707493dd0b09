/*
 * Speaks three device protocols through one ProtocolOperator subclass, chosen by the final mode
 * field. Mode 0 sends a short text frame and saves the text once the reply confirms it. Mode 1
 * starts and stops blood pressure measurement and turns result packets into BloodPressureData for
 * a BpResultListener. Every other mode reads the device's settings packets into a HealthConfig and
 * writes each feature state to preferences. The outgoing vp_ methods and readPacket share the
 * single payload field, whose type depends on mode: the sent String in mode 0, a
 * ScheduledExecutorService in mode 1, and the HealthConfig being built otherwise.
 */
package app.device;

import android.util.Log;

import callback.Callback;
import command.CommandBytes;
import config.HealthConfig;
import config.ResponseCallback;
import app.core.AppSupport;
import app.core.MediaCodecHelper;
import app.media.dispatch.DeviceAddress;
import health.BloodPressureData;
import health.DetectModel;
import health.FeatureSupport;
import listener.BpResultListener;
import listener.HealthListener;
import listener.SetupListener;
import app.response.Options;
import support.StringFormatter;
import app.bluetooth.auth.DelayedTask;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CommandRouter extends com.evmero.protocol.ProtocolOperator {
    /**
     * Cast without any type check in readPacket and stopScheduler, so storing a value of another
     * type here for a given mode makes the next cast throw ClassCastException.
     */
    public Object payload;
    /**
     * Set once at construction; every override switches on it, with 0 and 1 handled explicitly and
     * any other value taking the settings path in readPacket.
     */
    public final int mode;

    public CommandRouter(int i) {
        this.mode = i;
    }

    /**
     * Handles one incoming packet for the current mode; callback must be the listener type that
     * mode casts to (SetupListener, BpResultListener or HealthListener), otherwise the cast throws
     * before any parsing.
     */
    @Override
    public final void readPacket(byte[] data, Callback callback) {
        byte type;
        switch (this.mode) {
            case 0:
                super.readPacket(data, callback);
                SetupListener setupListener = (SetupListener) callback;
                // In mode 0 a null packet reaches the parent method and is then ignored.
                if (data != null) {
                    type = data[1];
                    byte result = data[2];
                    // Only a reply whose second and third bytes are both 1 saves the name; payload
                    // holds the text last sent by a text method, and any other reply leaves the
                    // stored name unchanged.
                    if (result == 1 && type == 1) {
                        MediaCodecHelper mediaCodecHelper = MediaCodecHelper.getInstance(this.appContext);
                        String deviceName = (String) this.payload;
                        mediaCodecHelper.getClass();
                        MediaCodecHelper.putStringPref(deviceName, "info_device_name");
                    }
                    byte lastResult = result;
                }
                return;
            case 1:
                BpResultListener bpResultListener = (BpResultListener) callback;
                String tag = "血压";
                Log.e(tag, com.evmero.protocol.util.PacketUtil.toHexList(data) + ">>>> listener is null? = " + (callback == null));
                AppSupport.getInstance(this.appContext).getClass();
                // Packets are parsed only while the is_detecting_bp preference is true; otherwise
                // any polling executor is shut down and nothing reaches the listener.
                if (AppSupport.getSpBoolean("is_detecting_bp")) {
                    byte status = 1;
                    BloodPressureData bloodPressureData = new BloodPressureData(1);
                    // Packets shorter than six bytes skip parsing, so the listener receives a
                    // BloodPressureData holding only what its constructor set.
                    if (data.length >= 6) {
                        // Byte 1 is the high pressure, byte 2 the low pressure, byte 3 the
                        // progress and byte 4 the status code.
                        int[] values = com.evmero.protocol.util.PacketUtil.toUnsigned(data);
                        int highPressure = values[1];
                        int lowPressure = values[2];
                        int progress = values[3];
                        int statusCode = values[4];
                        if (data.length > 6) {
                            int sixthValue = values[5];
                        }
                        bloodPressureData.highPressure = highPressure;
                        bloodPressureData.lowPressure = lowPressure;
                        bloodPressureData.progress = progress;
                        // Status codes 1, 2, 4, 5 and 255 give status 1; 254 gives 2; 253 gives 3;
                        // 252 gives 4; anything else gives 5. For example, a code of 253 yields
                        // status 3.
                        if (statusCode == 1 || statusCode == 2 || statusCode == 4 || statusCode == 5 || statusCode == 255) {
                            status = 1;
                        } else if (statusCode == 254) {
                            status = 2;
                        } else if (statusCode == 253) {
                            status = 3;
                        } else if (statusCode == 252) {
                            status = 4;
                        } else {
                            status = 5;
                        }
                        bloodPressureData.status = status;
                    }
                    Log.e(tag, com.evmero.protocol.util.PacketUtil.toHexList(data) + ">>>> bpData = " + bloodPressureData.toString());
                    // A packet longer than six bytes whose byte 5 is 1 goes straight to the
                    // listener, with no change to the executor or the preference; every other
                    // packet is handled as the end of a measurement step below.
                    if (data.length > 6 && data[5] == 1) {
                        bpResultListener.onBloodPressure(bloodPressureData);
                    } else {
                        // Shuts down the executor from the previous packet before the new one
                        // replaces it in payload, so each router has at most one polling task at a
                        // time.
                        stopScheduler();
                        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                        this.payload = executor;
                        // A nonzero high or low pressure counts as a finished reading: the flag is
                        // cleared, progress is forced to 100 and the result is delivered, so
                        // 120/80 at progress 60 reaches the listener as 120/80 at progress 100.
                        if (bloodPressureData.highPressure != 0 || bloodPressureData.lowPressure != 0) {
                            MediaCodecHelper.getInstance(this.appContext).getClass();
                            MediaCodecHelper.putBooleanPref("is_detecting_bp", false);
                            bloodPressureData.progress = 100;
                            bpResultListener.onBloodPressure(bloodPressureData);
                            return;
                        } else {
                            // With both pressures zero, a DelayedTask holding this data runs at
                            // once and then every 1100 ms on the new executor, until a later
                            // packet or stopScheduler shuts it down.
                            DelayedTask task = new DelayedTask();
                            task.target = bloodPressureData;
                            executor.scheduleAtFixedRate(task, 0, 1100, TimeUnit.MILLISECONDS);
                        }
                        // The flag is set true so later packets keep being parsed, then cleared
                        // again when status is 1; a status code of 1, 2, 4, 5 or 255 therefore
                        // makes the next packet stop polling even though polling was just
                        // scheduled.
                        MediaCodecHelper.getInstance(this.appContext).getClass();
                        MediaCodecHelper.putBooleanPref("is_detecting_bp", true);
                        if (bloodPressureData.status == 1) {
                            MediaCodecHelper.getInstance(this.appContext).getClass();
                            MediaCodecHelper.putBooleanPref("is_detecting_bp", false);
                        }
                    }
                } else {
                    stopScheduler();
                }
                return;
            default:
                // Every mode other than 0 and 1 reads settings packets here.
                HealthListener healthListener = (HealthListener) callback;
                // Byte 19 says which half of the settings this packet carries; index 0 starts a
                // new read by dropping the previous HealthConfig.
                byte packetIndex = data[19];
                if (packetIndex == 0) {
                    this.payload = null;
                }
                HealthConfig existing = (HealthConfig) this.payload;
                FeatureSupport unsupported = FeatureSupport.UNSUPPORT;
                // A fresh config starts with every feature UNSUPPORT, every unit 1 and a skin
                // level count of 0, so fields that no packet sets keep these values.
                if (existing == null) {
                    HealthConfig config = new HealthConfig();
                    config.metricSystem = FeatureSupport.UNSUPPORT;
                    config.fiveMinuteHeart = FeatureSupport.UNSUPPORT;
                    config.fiveMinuteBp = FeatureSupport.UNSUPPORT;
                    config.sportOverRemain = FeatureSupport.UNSUPPORT;
                    config.voiceBpHeart = FeatureSupport.UNSUPPORT;
                    config.findPhoneUi = FeatureSupport.UNSUPPORT;
                    config.secondsWatch = FeatureSupport.UNSUPPORT;
                    config.spo2LowRemain = FeatureSupport.UNSUPPORT;
                    config.skin = FeatureSupport.UNSUPPORT;
                    config.autoHrv = FeatureSupport.UNSUPPORT;
                    config.autoIncall = FeatureSupport.UNSUPPORT;
                    config.disconnectRemind = FeatureSupport.UNSUPPORT;
                    config.sos = FeatureSupport.UNSUPPORT;
                    config.ppg = FeatureSupport.UNSUPPORT;
                    config.musicControl = FeatureSupport.UNSUPPORT;
                    config.packetByte2State = FeatureSupport.UNSUPPORT;
                    config.packetByte3State = FeatureSupport.UNSUPPORT;
                    config.temperatureDetect = FeatureSupport.UNSUPPORT;
                    // Unit fields default to 1, the same value the unit mappings below give for
                    // unknown bytes.
                    config.temperatureUnit = 1;
                    config.ecgAlwaysOpen = FeatureSupport.UNSUPPORT;
                    config.bloodGlucoseDetection = FeatureSupport.UNSUPPORT;
                    config.metDetection = FeatureSupport.UNSUPPORT;
                    config.packetByte9State = FeatureSupport.UNSUPPORT;
                    config.bloodGlucoseUnit = 1;
                    config.bloodComponentDetection = FeatureSupport.UNSUPPORT;
                    config.uricAcidUnit = 1;
                    config.bloodFatUnit = 1;
                    config.fallDetection = FeatureSupport.UNSUPPORT;
                    config.gsrUnit = 1;
                    config.skinLevelCount = 0;
                    this.payload = config;
                }
                if (data.length < 20) {
                    ((HealthConfig) this.payload).readResult = 4;
                } else if (packetIndex == 0) {
                    // Packet 0 layout: byte 1 is the read state, bytes 2 to 16 carry one setting
                    // each, byte 17 is not read and byte 18 is music control.
                    int[] values = com.evmero.protocol.util.PacketUtil.toUnsigned(data);
                    byte stateByte = data[1];
                    byte metricByte = data[2];
                    byte hourFormatByte = data[3];
                    byte heartByte = data[4];
                    byte bpByte = data[5];
                    byte sportByte = data[6];
                    byte voiceByte = data[7];
                    byte findPhoneByte = data[8];
                    byte secondsWatchByte = data[9];
                    byte spo2Byte = data[10];
                    // Byte 11 feeds both the skin state through toSupportState and the skin level
                    // count, so a value of 3 gives skin UNKONW with skinLevelCount 3, and 1 gives
                    // SUPPORT_OPEN with a count of 1.
                    byte skinByte = data[11];
                    byte hrvByte = data[12];
                    byte incallByte = data[13];
                    byte disconnectByte = data[14];
                    byte sosByte = data[15];
                    byte ppgByte = data[16];
                    byte musicByte = data[18];
                    // A state byte of 2 sets readResult to 3 and 1 sets it to 2; any other value
                    // leaves readResult unchanged.
                    if (stateByte == 2) {
                        ((HealthConfig) this.payload).readResult = 3;
                    } else if (stateByte == 1) {
                        ((HealthConfig) this.payload).readResult = 2;
                    }
                    FeatureSupport supportClose = FeatureSupport.SUPPORT_CLOSE;
                    FeatureSupport supportOpen = FeatureSupport.SUPPORT_OPEN;
                    // Metric byte 0 marks the feature unsupported, 1 supported and on, 2 supported
                    // and off; any other value keeps what the config already holds.
                    if (metricByte == 0) {
                        HealthConfig current = (HealthConfig) this.payload;
                        current.metricSystemSupported = false;
                        current.metricSystemOn = false;
                        current.metricSystem = unsupported;
                    } else if (metricByte == 1) {
                        HealthConfig current = (HealthConfig) this.payload;
                        current.metricSystemSupported = true;
                        current.metricSystemOn = true;
                        current.metricSystem = supportOpen;
                    } else if (metricByte == 2) {
                        HealthConfig current = (HealthConfig) this.payload;
                        current.metricSystemSupported = true;
                        current.metricSystemOn = false;
                        current.metricSystem = supportClose;
                    }
                    // Only 1 and 2 change hourFormat24; other values keep its current value.
                    if (hourFormatByte == 2) {
                        ((HealthConfig) this.payload).hourFormat24 = false;
                    } else if (hourFormatByte == 1) {
                        ((HealthConfig) this.payload).hourFormat24 = true;
                    }
                    FeatureSupport heartState;
                    // Unlike the metric byte, any heart byte other than 1 or 2 sets UNSUPPORT,
                    // while fiveMinuteHeartOn is written only for 1 or 2.
                    if (heartByte == 1) {
                        ((HealthConfig) this.payload).fiveMinuteHeartOn = true;
                        heartState = supportOpen;
                    } else if (heartByte == 2) {
                        ((HealthConfig) this.payload).fiveMinuteHeartOn = false;
                        heartState = supportClose;
                    } else {
                        heartState = unsupported;
                    }
                    ((HealthConfig) this.payload).fiveMinuteHeart = heartState;
                    AppSupport.getInstance(com.evmero.protocol.SdkContext.appContext).getClass();
                    FeatureSupport savedHeartState;
                    // Rebuilds the heart state last saved in preferences, UNSUPPORT when the
                    // have-function flag is false, to compare with the state just received.
                    if (!AppSupport.getSpBoolean("is_have_function_fivemiute_heart")) {
                        savedHeartState = unsupported;
                    } else {
                        AppSupport.getInstance(com.evmero.protocol.SdkContext.appContext).getClass();
                        savedHeartState = AppSupport.getSpBoolean("is_open_fivemiute_heart") ? supportOpen : supportClose;
                    }
                    if (savedHeartState != heartState) {
                        com.evmero.protocol.SdkContext.getInstance().getClass();
                        Objects.toString(heartState);
                    }
                    // Bytes other than 1 or 2 leave fiveMinuteBp as it was, UNSUPPORT on a fresh
                    // config. The features after it go through toSupportState, which turns any
                    // value outside 0 to 2 into UNKONW instead of keeping the old state.
                    if (bpByte == 1) {
                        HealthConfig current = (HealthConfig) this.payload;
                        current.fiveMinuteBpOn = true;
                        current.fiveMinuteBp = supportOpen;
                    } else if (bpByte == 2) {
                        HealthConfig current = (HealthConfig) this.payload;
                        current.fiveMinuteBpOn = false;
                        current.fiveMinuteBp = supportClose;
                    }
                    ((HealthConfig) this.payload).sportOverRemain = toSupportState(sportByte);
                    ((HealthConfig) this.payload).voiceBpHeart = toSupportState(voiceByte);
                    ((HealthConfig) this.payload).findPhoneUi = toSupportState(findPhoneByte);
                    ((HealthConfig) this.payload).secondsWatch = toSupportState(secondsWatchByte);
                    ((HealthConfig) this.payload).spo2LowRemain = toSupportState(spo2Byte);
                    ((HealthConfig) this.payload).skinLevelCount = values[11];
                    ((HealthConfig) this.payload).skin = toSupportState(skinByte);
                    ((HealthConfig) this.payload).autoHrv = toSupportState(hrvByte);
                    ((HealthConfig) this.payload).autoIncall = toSupportState(incallByte);
                    ((HealthConfig) this.payload).disconnectRemind = toSupportState(disconnectByte);
                    ((HealthConfig) this.payload).sos = toSupportState(sosByte);
                    ((HealthConfig) this.payload).ppg = toSupportState(ppgByte);
                    ((HealthConfig) this.payload).getClass();
                    ((HealthConfig) this.payload).musicControl = toSupportState(musicByte);
                } else if (packetIndex == 1) {
                    // Packet 1 fills the second half of the same config that packet 0 started;
                    // bytes 15, 17 and 18 are not read, fall detection comes from byte 14 and the
                    // gsr unit from byte 16.
                    byte stateByte = data[1];
                    byte packetByte2 = data[2];
                    byte packetByte3 = data[3];
                    byte temperatureByte = data[4];
                    byte temperatureUnitByte = data[5];
                    byte ecgByte = data[6];
                    byte glucoseByte = data[7];
                    byte metByte = data[8];
                    byte packetByte9 = data[9];
                    byte glucoseUnitByte = data[10];
                    byte componentByte = data[11];
                    byte uricAcidUnitByte = data[12];
                    byte bloodFatUnitByte = data[13];
                    byte gsrUnitByte = data[16];
                    byte fallByte = data[14];
                    // Same read state mapping as in packet 0.
                    if (stateByte == 2) {
                        ((HealthConfig) this.payload).readResult = 3;
                    } else if (stateByte == 1) {
                        ((HealthConfig) this.payload).readResult = 2;
                    }
                    ((HealthConfig) this.payload).packetByte2State = toSupportState(packetByte2);
                    ((HealthConfig) this.payload).packetByte3State = toSupportState(packetByte3);
                    ((HealthConfig) this.payload).temperatureDetect = toSupportState(temperatureByte);
                    int temperatureUnit;
                    // Unit bytes map 1 to 2, 2 to 3 and anything else to 1, so a temperature unit
                    // byte of 2 stores 3 and 0 stores the default 1; glucose, uric acid, blood fat
                    // and gsr units follow the same rule.
                    if (temperatureUnitByte == 1) {
                        temperatureUnit = 2;
                    } else if (temperatureUnitByte == 2) {
                        temperatureUnit = 3;
                    } else {
                        temperatureUnit = 1;
                    }
                    ((HealthConfig) this.payload).temperatureUnit = temperatureUnit;
                    ((HealthConfig) this.payload).ecgAlwaysOpen = toSupportState(ecgByte);
                    ((HealthConfig) this.payload).bloodGlucoseDetection = toSupportState(glucoseByte);
                    ((HealthConfig) this.payload).metDetection = toSupportState(metByte);
                    ((HealthConfig) this.payload).packetByte9State = toSupportState(packetByte9);
                    ((HealthConfig) this.payload).getClass();
                    int glucoseUnit;
                    if (glucoseUnitByte == 1) {
                        glucoseUnit = 2;
                    } else if (glucoseUnitByte == 2) {
                        glucoseUnit = 3;
                    } else {
                        glucoseUnit = 1;
                    }
                    ((HealthConfig) this.payload).bloodGlucoseUnit = glucoseUnit;
                    ((HealthConfig) this.payload).bloodComponentDetection = toSupportState(componentByte);
                    int uricAcidUnit;
                    if (uricAcidUnitByte == 1) {
                        uricAcidUnit = 2;
                    } else if (uricAcidUnitByte == 2) {
                        uricAcidUnit = 3;
                    } else {
                        uricAcidUnit = 1;
                    }
                    ((HealthConfig) this.payload).uricAcidUnit = uricAcidUnit;
                    int bloodFatUnit;
                    if (bloodFatUnitByte == 1) {
                        bloodFatUnit = 2;
                    } else if (bloodFatUnitByte == 2) {
                        bloodFatUnit = 3;
                    } else {
                        bloodFatUnit = 1;
                    }
                    ((HealthConfig) this.payload).bloodFatUnit = bloodFatUnit;
                    ((HealthConfig) this.payload).fallDetection = toSupportState(fallByte);
                    int gsrUnit;
                    if (gsrUnitByte == 1) {
                        gsrUnit = 2;
                    } else if (gsrUnitByte == 2) {
                        gsrUnit = 3;
                    } else {
                        gsrUnit = 1;
                    }
                    ((HealthConfig) this.payload).gsrUnit = gsrUnit;
                }
                // Runs after every packet, whatever its index. After packet 0 alone, the packet-1
                // fields still hold their fresh defaults and are written as UNSUPPORT and unit 1
                // until packet 1 arrives.
                MediaCodecHelper helper = MediaCodecHelper.getInstance(this.appContext);
                HealthConfig saved = (HealthConfig) this.payload;
                helper.getClass();
                if (saved != null) {
                    // Each feature is passed with its have-function key and, where it has one, its
                    // open key; features given to recordState use a single key.
                    MediaCodecHelper.recordStates(saved.metricSystem, "is_have_function_metricsystem", "is_metricsystem");
                    MediaCodecHelper.putBooleanPref("is_state_hour_format_24", saved.hourFormat24);
                    MediaCodecHelper.recordStates(saved.fiveMinuteHeart, "is_have_function_fivemiute_heart", "is_open_fivemiute_heart");
                    MediaCodecHelper.recordStates(saved.fiveMinuteBp, "is_have_function_fivemiute_bp", "is_open_fiveminute_bp");
                    MediaCodecHelper.recordStates(saved.sportOverRemain, "is_have_function_sport_over_remain", "is_open_sport_over_remain");
                    MediaCodecHelper.recordStates(saved.voiceBpHeart, "is_have_function_voice_bp_heart", "is_open_voice_bp_heart");
                    MediaCodecHelper.recordStates(saved.findPhoneUi, "is_have_function_find_phone_ui", "is_open_find_phone_ui");
                    MediaCodecHelper.recordStates(saved.secondsWatch, "is_have_function_seconds_watch", "is_open_seconds_watch");
                    AppSupport.getInstance(MediaCodecHelper.appContext).getClass();
                    // Low oxygen reminder support is recorded as received only when its
                    // have-function preference is already true; otherwise UNSUPPORT is written,
                    // whatever byte 10 said.
                    if (AppSupport.getSpBoolean("is_have_function_spoh2_low_remain")) {
                        MediaCodecHelper.recordStates(saved.spo2LowRemain, "is_have_function_spoh2_low_remain", "is_open_spoh2_low_remain");
                    } else {
                        MediaCodecHelper.recordStates(unsupported, "is_have_function_spoh2_low_remain", "is_open_spoh2_low_remain");
                    }
                    MediaCodecHelper.recordState(saved.skin, "is_have_function_skin");
                    MediaCodecHelper.putIntPref(saved.skinLevelCount, "count_skin_level");
                    MediaCodecHelper.recordStates(saved.autoHrv, "is_have_function_auto_hrv", "is_open_auto_hrv");
                    MediaCodecHelper.recordStates(saved.autoIncall, "is_have_function_autoincall", "is_open_autoincall");
                    MediaCodecHelper.recordStates(saved.disconnectRemind, "is_have_function_disconnect_remind", "is_open_disconnect_remind");
                    MediaCodecHelper.recordStates(saved.sos, "is_have_function_sos", "is_open_sos");
                    MediaCodecHelper.recordStates(saved.ppg, "is_have_function_ppg", "is_open_ppg");
                    MediaCodecHelper.recordStates(saved.musicControl, "is_have_function_music_control", "is_open_music_control");
                    MediaCodecHelper.recordStates(saved.temperatureDetect, "is_have_function_temperature_detect", "is_open_auto_temperature_detect");
                    // Units go through StringFormatter.toOrdinal before being stored as integers.
                    MediaCodecHelper.putIntPref(StringFormatter.toOrdinal(saved.temperatureUnit), "temperature_unit");
                    MediaCodecHelper.recordState(saved.ecgAlwaysOpen, "ecg_always_open");
                    MediaCodecHelper.recordState(saved.bloodGlucoseDetection, "blood_glucose_detection");
                    MediaCodecHelper.recordState(saved.metDetection, "met_detection");
                    MediaCodecHelper.putIntPref(StringFormatter.toOrdinal(saved.bloodGlucoseUnit), "blood_glucose_unit");
                    MediaCodecHelper.recordState(saved.bloodComponentDetection, "blood_component_detection");
                    MediaCodecHelper.putIntPref(StringFormatter.toOrdinal(saved.uricAcidUnit), "uric_acid_unit");
                    MediaCodecHelper.putIntPref(StringFormatter.toOrdinal(saved.bloodFatUnit), "blood_fat_unit");
                    MediaCodecHelper.recordState(saved.fallDetection, "fall_detection");
                    MediaCodecHelper.putIntPref(StringFormatter.toOrdinal(saved.gsrUnit), "gsr_unit");
                }
                return;
        }
    }

    /**
     * In mode 1 this stops a measurement. After the parent call it sends BP_STOP_ALT when the
     * detect model maps to case 1 in ChannelSwitchMap.detectModelMap, and BP_STOP otherwise. Other
     * modes only run the parent method.
     */
    @Override // com.evmero.protocol.ProtocolOperator
    public void vp_b(DeviceAddress deviceAddress, String str, Options options, DetectModel detectModel) {
        switch (this.mode) {
            case 1:
                super.vp_b(deviceAddress, str, options, detectModel);
                byte[] stopCommand;
                switch (ChannelSwitchMap.detectModelMap[detectModel.ordinal()]) {
                    case 1:
                        stopCommand = CommandBytes.BP_STOP_ALT;
                        break;
                    default:
                        stopCommand = CommandBytes.BP_STOP;
                        break;
                }
                super.send(stopCommand, deviceAddress, str, options);
                break;
            default:
                super.vp_b(deviceAddress, str, options, detectModel);
                break;
        }
    }

    /**
     * In mode 0 this frames the text with second byte 2, keeps the text in payload and sends the
     * frame. Text that encodes to 0 bytes or to more than 18 bytes is dropped silently after the
     * parent call.
     */
    @Override
    public void vp_b(String text, DeviceAddress deviceAddress, String str, Options options) {
        switch (this.mode) {
            case 0:
                byte[] frame;
                super.vp_b(text, deviceAddress, str, options);
                // The limit counts encoded bytes, not characters: with a UTF-8 default charset,
                // six three-byte characters (18 bytes) fit and seven (21 bytes) do not.
                Charset charset = Charset.defaultCharset();
                byte[] bytes = text.getBytes(charset);
                int length = bytes.length;
                boolean valid = false;
                // The 20-byte frame holds the fixed first byte, the kind byte and then up to 18
                // text bytes, with the rest left zero; "Watch" fills indexes 2 to 6 and leaves 7
                // to 19 at 0.
                if (1 <= length && length < 19) {
                    byte[] buffer = new byte[20];
                    buffer[0] = (byte) -124;
                    buffer[1] = (byte) 2;
                    int i = 2;
                    for (byte value : bytes) {
                        int next = i + 1;
                        buffer[i] = value;
                        i = next;
                    }
                    valid = true;
                    frame = buffer;
                } else {
                    frame = null;
                }
                if (valid) {
                    // Stored before sending so that readPacket can save it as the device name when
                    // the reply confirms it.
                    this.payload = text;
                    send(frame, deviceAddress, str, options);
                    break;
                }
                break;
            default:
                super.vp_b(text, deviceAddress, str, options);
                break;
        }
    }

    /**
     * In mode 2 this asks the device for its settings by sending READ_SETTINGS after the parent
     * call; readPacket assembles the replies.
     */
    @Override
    public void vp_t(DeviceAddress deviceAddress, String str, Options options) {
        switch (this.mode) {
            case 2:
                super.vp_t(deviceAddress, str, options);
                super.send(CommandBytes.READ_SETTINGS, deviceAddress, str, options);
                break;
            default:
                super.vp_t(deviceAddress, str, options);
                break;
        }
    }

    @Override
    public void vp_a(DeviceAddress deviceAddress, String str, Options options, ResponseCallback responseCallback) {
        switch (this.mode) {
            case 2:
                super.vp_a(deviceAddress, str, options, (ResponseCallback) null);
                ArrayList<byte[]> arrayList = new ArrayList<>();
                throw null;
            default:
                super.vp_a(deviceAddress, str, options, responseCallback);
                break;
        }
    }

    /**
     * In mode 1 this starts a measurement, choosing BP_START_ALT when the detect model maps to
     * case 1 and BP_START otherwise. Other modes only run the parent method.
     */
    @Override // com.evmero.protocol.ProtocolOperator
    public void vp_a(DeviceAddress deviceAddress, String str, Options options, DetectModel detectModel) {
        switch (this.mode) {
            case 1:
                super.vp_a(deviceAddress, str, options, detectModel);
                byte[] startCommand;
                switch (ChannelSwitchMap.detectModelMap[detectModel.ordinal()]) {
                    case 1:
                        startCommand = CommandBytes.BP_START_ALT;
                        break;
                    default:
                        startCommand = CommandBytes.BP_START;
                        break;
                }
                super.send(startCommand, deviceAddress, str, options);
                break;
            default:
                super.vp_a(deviceAddress, str, options, detectModel);
                break;
        }
    }

    /**
     * Same framing, length limit and payload handling as the other text method, except that the
     * second byte is 1.
     */
    @Override
    public void vp_a(String text, DeviceAddress deviceAddress, String str, Options options) {
        switch (this.mode) {
            case 0:
                byte[] frame;
                super.vp_a(text, deviceAddress, str, options);
                Charset charset = Charset.defaultCharset();
                byte[] bytes = text.getBytes(charset);
                int length = bytes.length;
                boolean valid = false;
                if (1 <= length && length < 19) {
                    byte[] buffer = new byte[20];
                    buffer[0] = (byte) -124;
                    buffer[1] = (byte) 1;
                    int i = 2;
                    for (byte value : bytes) {
                        int next = i + 1;
                        buffer[i] = value;
                        i = next;
                    }
                    valid = true;
                    frame = buffer;
                } else {
                    frame = null;
                }
                if (valid) {
                    this.payload = text;
                    send(frame, deviceAddress, str, options);
                    return;
                }
                return;
            default:
                super.vp_a(text, deviceAddress, str, options);
                return;
        }
    }

    /**
     * Builds the same 20-byte frame as the text methods with the caller's second byte. Data is
     * copied from index 2 without a length check, so more than 18 bytes throws
     * ArrayIndexOutOfBoundsException, and empty data gives a frame with only the first two bytes
     * set.
     */
    public static byte[] buildFrame(byte b, byte[] data) {
        byte[] frame;
        byte[] result = new byte[20];
        result[0] = (byte) -124;
        result[1] = b;
        int i = 2;
        for (byte value : data) {
            int next = i + 1;
            result[i] = value;
            i = next;
        }
        frame = result;
        return frame;
    }

    /**
     * Maps a byte to a feature state: 0 is unsupported, 1 supported and on, 2 supported and off.
     * Any other value becomes UNKONW, including raw values of 128 and above, which Java reads as
     * negative bytes.
     */
    public static FeatureSupport toSupportState(byte b) {
        FeatureSupport state;
        if (b == 0) {
            state = FeatureSupport.UNSUPPORT;
        } else if (b == 1) {
            state = FeatureSupport.SUPPORT_OPEN;
        } else if (b == 2) {
            state = FeatureSupport.SUPPORT_CLOSE;
        } else {
            state = FeatureSupport.UNKONW;
        }
        return state;
    }

    /**
     * Shuts down the executor held in payload if it is still running; a null payload is skipped.
     * It relies on payload being a ScheduledExecutorService, as it is in mode 1.
     */
    public void stopScheduler() {
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.payload;
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            ((ScheduledExecutorService) this.payload).shutdown();
        }
    }
}
