/*
 * Turns the watch's raw 20-byte feature and notification-switch packets into settings objects and
 * preferences, and builds the packets that read or change those settings. One class does several
 * jobs, chosen by the constructor's type, and every overridden method switches on that value;
 * types with no case of their own fall through to ProtocolOperator. The untyped target and store
 * fields are shared state whose contents depend on the type. Type 0 keeps a callback and a
 * FeatureSettings that grows across numbered packets, type 1 keeps a switch map and a list of
 * parts, type 2 keeps a callback and a FunctionSocialMsgData, and type 4 keeps an IndexSender and
 * an ObjectCallback. Call order matters: for type 1, readPacket has to fill the switch map before
 * setAppSwitch will send anything, and for type 0 a packet numbered 1 starts a new feature set
 * that later packets add to.
 */
package app.device;

import android.os.Handler;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import access.ReadCallback;
import access.WriteCallback;
import app.browse.Dispatcher;
import app.core.AppSupport;
import app.core.MediaCodecHelper;
import command.CommandBytes;
import app.media.dispatch.DeviceAddress;
import app.model.FeatureSettings;
import app.model.FunctionSocialMsgData;
import app.response.Options;
import app.support.CallbackRunnable;
import app.drasalia.DeviceCallback;
import app.drasalia.EmptyCallback;
import app.drasalia.WatchImportHandler;
import callback.Callback;
import com.evmero.protocol.ProtocolOperator;
import com.evmero.protocol.SdkContext;
import com.evmero.protocol.util.PacketUtil;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import health.FeatureSupport;
import listeners.ErrorCallback;
import listeners.ExtraCallback;
import listeners.ObjectCallback;
import listeners.PacketCallback;

/**
 * One instance parses or sends for a single type, chosen at construction. The same packet-layout
 * rules appear in both directions: readPacket and parseFunctionConfig decode, while setAppSwitch
 * and setSocialMsgData encode the same byte positions.
 */
public final class DeviceMessageHandler extends ProtocolOperator {
    /**
     * Static, so it is shared by every instance and every type. It is only written while parsing
     * feature packet 1, where it keeps byte 5 of the most recent such packet as a signed value.
     */
    public static int lastValue;
    public static final int DEFAULT_MODE = 0;
    /**
     * Fixed at construction. Every overridden method switches on it: cases 0 to 4 have their own
     * paths here, and any other value defers entirely to ProtocolOperator.
     */
    public final int type;
    /**
     * Holds a different object for each type: the DeviceCallback (type 0), the switch map (type
     * 1), the EmptyCallback (type 2), or the ObjectCallback set by readItems (type 4). handler
     * reads it as a DeviceAddress. Because each path casts it to its own class, a handler must
     * only be driven through the paths that match its type.
     */
    public Object target;
    /**
     * Holds the parse or work state for the type: the FeatureSettings being built, the list of
     * received parts, the FunctionSocialMsgData, or the IndexSender. handler reads it as the mac
     * String.
     */
    public Object store;

    /**
     * Type 4 gets an IndexSender for sendItems and leaves target null until readItems sets it.
     * Every other type starts with an empty switch map and an empty part list, which are exactly
     * what the type 1 paths in readPacket and setAppSwitch cast these fields to.
     */
    public DeviceMessageHandler(int type) {
        this.type = type;
        switch (type) {
            case 4:
                this.store = new IndexSender();
                return;
            default:
                this.target = new HashMap<Integer, FeatureSupport>();
                this.store = new ArrayList<byte[]>();
                return;
        }
    }

    /**
     * Leaves target and store null. The type 0 and type 2 parse paths then build fresh default
     * settings on the first packet, because they test store for null before using it.
     */
    public DeviceMessageHandler(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Encodes one switch for the wire: both SUPPORT_OPEN and plain SUPPORT become 1, SUPPORT_CLOSE
     * becomes 2, and every other value becomes 0. Decoding 1 with byteToSupport gives back
     * SUPPORT_OPEN, so a SUPPORT that goes out and comes back is read as SUPPORT_OPEN. A null
     * argument fails in the enum switch with a NullPointerException.
     */
    public static byte supportToByte(FeatureSupport featureSupport) {
        switch (featureSupport) {
            case SUPPORT_OPEN:
            case SUPPORT:
                return 1;
            case SUPPORT_CLOSE:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Decodes a switch byte: 1 is open, 2 is closed, and 0 or any other value, for example 3 or
     * -1, is UNSUPPORT. It never returns plain SUPPORT.
     */
    public static FeatureSupport byteToSupport(byte b2) {
        if (b2 == 0) {
            return FeatureSupport.UNSUPPORT;
        }
        if (b2 == 1) {
            return FeatureSupport.SUPPORT_OPEN;
        }
        if (b2 == 2) {
            return FeatureSupport.SUPPORT_CLOSE;
        }
        return FeatureSupport.UNSUPPORT;
    }

    /**
     * Handles type 2 packets carrying per-app notification switches. The device sends them in two
     * groups, and both groups are merged into one FunctionSocialMsgData kept in store, so a group
     * 1 packet leaves the group 0 fields alone and the reverse. The method reads indices 2 to 19,
     * so data must hold at least 20 bytes.
     */
    private final void parseFunctionConfig(byte[] data, Callback callback) {
        // The cast fails with ClassCastException if the caller passes a callback of any other
        // class.
        this.target = (EmptyCallback) callback;
        FunctionSocialMsgData msgData = (FunctionSocialMsgData) this.store;
        FeatureSupport unsupport = FeatureSupport.UNSUPPORT;
        // On the first packet every app starts as UNSUPPORT, so apps from a group that has not
        // arrived yet read as unsupported rather than null.
        if (msgData == null) {
            FunctionSocialMsgData newMsgData = new FunctionSocialMsgData();
            newMsgData.phone = unsupport;
            newMsgData.msg = unsupport;
            newMsgData.wechat = unsupport;
            newMsgData.qq = unsupport;
            newMsgData.sina = unsupport;
            newMsgData.facebook = unsupport;
            newMsgData.twitter = unsupport;
            newMsgData.flickr = unsupport;
            newMsgData.linkin = unsupport;
            newMsgData.whats = unsupport;
            newMsgData.line = unsupport;
            newMsgData.instagram = unsupport;
            newMsgData.snapchat = unsupport;
            newMsgData.skype = unsupport;
            newMsgData.gmail = unsupport;
            newMsgData.dingding = unsupport;
            newMsgData.wxWork = unsupport;
            newMsgData.other = unsupport;
            newMsgData.tikTok = unsupport;
            newMsgData.telegram = unsupport;
            newMsgData.connectedToMe = unsupport;
            newMsgData.kakaoTalk = unsupport;
            newMsgData.shieldPolice = unsupport;
            newMsgData.messenger = unsupport;
            newMsgData.zalo = unsupport;
            newMsgData.viber = unsupport;
            this.store = newMsgData;
        }
        // the high nibble of the last byte tells which group of apps this packet describes
        byte lastByte = data[19];
        // The shift keeps the sign of the byte. For example, 0x10 gives group 1, and 0x00 to 0x0F
        // give group 0. A last byte of 0x80 or above gives a negative group, which matches no
        // branch, so the packet only creates the default settings. setSocialMsgData puts 16 at
        // this index for its second packet, which is the group 1 case here.
        int group = lastByte >> 4;
        if (group == 0) {
            // The phone-call switch can only be open or closed: 1 is open and anything else, even
            // 0, is closed. The note switch right after it can also come out as UNSUPPORT.
            byte phoneCallFlag = data[2];
            byte phoneNoteFlag = data[3];
            FunctionSocialMsgData settings = (FunctionSocialMsgData) this.store;
            FeatureSupport close = FeatureSupport.SUPPORT_CLOSE;
            FeatureSupport open = FeatureSupport.SUPPORT_OPEN;
            if (phoneCallFlag == 1) {
                settings.phone = open;
            } else {
                settings.phone = close;
            }
            if (phoneNoteFlag == 1) {
                settings.msg = open;
            } else if (phoneNoteFlag == 2) {
                settings.msg = close;
            } else {
                settings.msg = unsupport;
            }
            // From byte 4 to byte 18, each byte holds one app in a fixed order. setSocialMsgData
            // writes the same apps at the same indices, so the two methods must change together.
            settings.wechat = byteToSupport(data[4]);
            settings.qq = byteToSupport(data[5]);
            settings.sina = byteToSupport(data[6]);
            settings.facebook = byteToSupport(data[7]);
            settings.twitter = byteToSupport(data[8]);
            settings.flickr = byteToSupport(data[9]);
            settings.linkin = byteToSupport(data[10]);
            settings.whats = byteToSupport(data[11]);
            settings.line = byteToSupport(data[12]);
            settings.instagram = byteToSupport(data[13]);
            settings.snapchat = byteToSupport(data[14]);
            settings.skype = byteToSupport(data[15]);
            settings.gmail = byteToSupport(data[16]);
            settings.dingding = byteToSupport(data[17]);
            settings.wxWork = byteToSupport(data[18]);
            // Byte 19 is both the group marker and the last app's switch. In group 0 its high
            // nibble is 0, so the value is 0 to 15, and byteToSupport reads only 1 or 2 as
            // supported.
            settings.other = byteToSupport(lastByte);
            // The returned instance is discarded; only the call itself runs before the static
            // record calls below.
            MediaCodecHelper.getInstance(appContext);
            FunctionSocialMsgData saved = (FunctionSocialMsgData) this.store;
            // Always true here, since store was filled above. The phone and note switches each go
            // to one key. The other apps go through recordStates with two keys, one for support
            // and one for the open state.
            if (saved != null) {
                MediaCodecHelper.recordState(saved.phone, "is_msg_open_phonecall");
                MediaCodecHelper.recordState(saved.msg, "is_msg_open_phonenote");
                MediaCodecHelper.recordStates(saved.wechat, "is_msg_support_wechat", "is_msg_open_wechat");
                MediaCodecHelper.recordStates(saved.qq, "is_msg_support_qq", "is_msg_open_qq");
                MediaCodecHelper.recordStates(saved.sina, "is_msg_support_sina", "is_msg_open_sina");
                MediaCodecHelper.recordStates(saved.facebook, "is_msg_support_facebook", "is_msg_open_facebook");
                MediaCodecHelper.recordStates(saved.twitter, "is_msg_support_twitter", "is_msg_open_twitter");
                MediaCodecHelper.recordStates(saved.flickr, "is_msg_support_flickr", "is_msg_open_flickr");
                MediaCodecHelper.recordStates(saved.linkin, "is_msg_support_linkedin", "is_msg_open_linkedin");
                MediaCodecHelper.recordStates(saved.whats, "is_msg_support_whatsapp", "is_msg_open_whatsapp");
                MediaCodecHelper.recordStates(saved.line, "is_msg_support_line", "is_msg_open_line");
                MediaCodecHelper.recordStates(saved.instagram, "is_msg_support_instagram", "is_msg_open_instagram");
                MediaCodecHelper.recordStates(saved.snapchat, "is_msg_support_snapchat", "is_msg_open_snapchat");
                MediaCodecHelper.recordStates(saved.skype, "is_msg_support_skype", "is_msg_open_skype");
                MediaCodecHelper.recordStates(saved.gmail, "is_msg_support_gmail", "is_msg_open_gmail");
                MediaCodecHelper.recordStates(saved.other, "is_msg_support_other", "is_msg_open_other");
                MediaCodecHelper.recordStates(saved.dingding, "is_msg_support_dingding", "is_msg_open_dingding");
                MediaCodecHelper.recordStates(saved.wxWork, "is_msg_support_wxwork", "is_msg_open_wxwork");
                return;
            }
        } else if (group == 1) {
            // Group 1 uses bytes 2 to 9 for eight more apps. Bytes 10 to 18 are ignored, and the
            // group 0 fields keep whatever an earlier packet set.
            FunctionSocialMsgData settings = (FunctionSocialMsgData) this.store;
            settings.tikTok = byteToSupport(data[2]);
            settings.telegram = byteToSupport(data[3]);
            settings.connectedToMe = byteToSupport(data[4]);
            settings.kakaoTalk = byteToSupport(data[5]);
            settings.shieldPolice = byteToSupport(data[6]);
            settings.messenger = byteToSupport(data[7]);
            settings.zalo = byteToSupport(data[8]);
            settings.viber = byteToSupport(data[9]);
            MediaCodecHelper.getInstance(appContext);
            FunctionSocialMsgData saved = (FunctionSocialMsgData) this.store;
            if (saved != null) {
                MediaCodecHelper.recordStates(saved.tikTok, "is_msg_tiktok", "is_msg_open_tiktok");
                MediaCodecHelper.recordStates(saved.telegram, "is_msg_telegram", "is_msg_open_telegram");
                MediaCodecHelper.recordStates(saved.connectedToMe, "is_msg_connected2_me", "is_msg_open_connected2_me");
                MediaCodecHelper.recordStates(saved.kakaoTalk, "is_msg_kakao_talk", "is_msg_open_kakao_talk");
                MediaCodecHelper.recordStates(saved.shieldPolice, "is_msg_shield_police", "is_msg_open_shield_police");
                MediaCodecHelper.recordStates(saved.messenger, "is_msg_support_messenger", "is_msg_open_messenger");
                MediaCodecHelper.recordStates(saved.zalo, "is_msg_support_zalo", "is_msg_open_zalo");
                MediaCodecHelper.recordStates(saved.viber, "is_msg_support_viber", "is_msg_open_viber");
            }
            // The instance is fetched and discarded; no state here depends on it.
            SdkContext.getInstance();
        }
    }

    /**
     * Picks a branch from the command byte at index 3. Only command -95 with status byte 6 equal
     * to 1 reaches a normal reply. That path expects target to hold the DeviceAddress and store to
     * hold the mac String, and every other branch ends in a thrown exception. A null array skips
     * all branches.
     */
    public void handler(byte[] data) {
        PacketUtil.toHex(data);
        if (data != null) {
            byte command = data[3];
            if (command == -96) {
                byte status = data[6];
                if (status == 0) {
                    Intrinsics.throwUninitializedPropertyAccessException("textImageTransferListener");
                    throw null;
                }
                if (status == 1) {
                    Intrinsics.throwUninitializedPropertyAccessException("textImageTransferListener");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textImageTransferListener");
                throw null;
            }
            if (command == -95) {
                if (data[6] != 1) {
                    Intrinsics.throwUninitializedPropertyAccessException("textImageTransferListener");
                    throw null;
                }
                DeviceAddress client = (DeviceAddress) this.target;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("client");
                    throw null;
                }
                String mac = (String) this.store;
                if (mac == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mac");
                    throw null;
                }
                // The listener gets a reference back to this handler, so it can use the same
                // handler when the device answers the reply.
                TextImageListener callback = new TextImageListener(this);
                // Only bytes 0 to 6 are set; bytes 7 to 19 keep the zero that Java gives a new
                // array. Byte 3 repeats the -95 command being answered.
                byte[] reply = new byte[20];
                reply[0] = -125;
                reply[1] = 1;
                reply[2] = 1;
                reply[3] = -95;
                reply[4] = 1;
                reply[5] = 0;
                reply[6] = 0;
                // The hex string is built and discarded, as with the other toHex calls in this
                // class.
                PacketUtil.toHex(reply);
                send(reply, client, mac, callback);
                return;
            }
        }
    }

    @Override
    public void readPacket(byte[] bArr, Callback callback) {
        // Picks the parser by type. Type 0 decodes feature packets, type 1 rebuilds the app switch
        // list from parts, type 2 hands off to parseFunctionConfig, and any other type uses the
        // superclass parser.
        switch (this.type) {
            case 0: {
                // Kept so that every packet, including a short one, can post its result to this
                // callback further down.
                this.target = (DeviceCallback) callback;
                // A packet whose byte 19 is 1 opens a new feature set, so the old settings are
                // dropped and defaults are rebuilt below. Values from an earlier set cannot leak
                // into the new one. Byte 19 is read before the length check that follows.
                if (bArr[19] == 1) {
                    this.store = null;
                }
                FeatureSettings existing = (FeatureSettings) this.store;
                FeatureSupport support = FeatureSupport.SUPPORT;
                FeatureSupport unsupport = FeatureSupport.UNSUPPORT;
                // Defaults for a new set: every flag is UNSUPPORT and every type or count is 0,
                // except that heart rate starts as SUPPORT with tag 1 and the message post count
                // starts at 4. Any field whose packet never arrives keeps these values.
                if (existing == null) {
                    FeatureSettings data8 = new FeatureSettings();
                    data8.bloodPressureCheck = unsupport;
                    data8.bloodPressureTag = 0;
                    data8.drinkingCheck = unsupport;
                    data8.sedentaryReminder = unsupport;
                    data8.healthReminder = unsupport;
                    data8.heartRateWarning = unsupport;
                    data8.wechatSport = unsupport;
                    data8.shakePhoto = unsupport;
                    data8.fatigueCheck = unsupport;
                    data8.bloodOxygenCheck = unsupport;
                    data8.spo2hAdjuster = unsupport;
                    data8.bloodOxygenApneaReminder = unsupport;
                    data8.bloodOxygenZero = unsupport;
                    data8.womanReminder = unsupport;
                    data8.alarmType = 0;
                    data8.secondVersionAlarm = unsupport;
                    data8.secondVersionAlgorithm = unsupport;
                    data8.countdown = unsupport;
                    data8.bloodPressureDynamicAdjust = unsupport;
                    data8.brightnessAdjust = unsupport;
                    data8.heartRateFunction = support;
                    data8.heartRateTag = 1;
                    data8.sportModeFunction = unsupport;
                    data8.nightWristTurn = unsupport;
                    data8.hidFunction = unsupport;
                    data8.screenStyleFunction = unsupport;
                    data8.breathRateFunction = unsupport;
                    data8.hrvFunction = unsupport;
                    data8.hrvType = 0;
                    data8.skinColorType = 0;
                    data8.womenType = 0;
                    data8.allDayHrv = unsupport;
                    data8.weatherFunction = unsupport;
                    data8.brightScreenDuration = unsupport;
                    data8.preciseSleep = unsupport;
                    data8.ecgFunction = unsupport;
                    data8.multiSportMode = unsupport;
                    data8.lowPowerConsumption = unsupport;
                    data8.phoneFindDevice = unsupport;
                    data8.agps = unsupport;
                    data8.contact = unsupport;
                    data8.textAlarm = unsupport;
                    data8.bloodSugarFunction = unsupport;
                    data8.bloodSugarType = 0;
                    data8.bloodSugarCalibration = unsupport;
                    data8.bloodSugarMultiCalibration = unsupport;
                    data8.bloodSugarRiskAssessment = unsupport;
                    data8.sleepMark = 0;
                    data8.musicFunctionType = 0;
                    data8.contactType = 0;
                    data8.watchStorageDays = 0;
                    data8.nicknamePostNumber = 0;
                    data8.messagePostNumber = 4;
                    data8.sportModeDays = 0;
                    data8.screenStyleType = 0;
                    data8.weatherFunctionType = 0;
                    data8.protocolVersion = 0;
                    data8.bigDataTransType = 0;
                    data8.watchUiServerCount = 0;
                    data8.watchUiCustomCount = 0;
                    data8.bodyTempType = 0;
                    data8.cpuType = 0;
                    data8.stressType = 0;
                    data8.metType = 0;
                    data8.ecgType = 0;
                    data8.multiSportModelType = 0;
                    data8.bloodOxygenFunctionType = 0;
                    data8.bloodComposition = unsupport;
                    data8.bloodComponentTag = 0;
                    data8.bloodCompositionSingleCalibration = unsupport;
                    data8.bodyComposition = unsupport;
                    data8.worldClock = unsupport;
                    data8.autoMeasure = unsupport;
                    data8.daSport = unsupport;
                    data8.pressureFunction = unsupport;
                    data8.metFunction = unsupport;
                    data8.packet4Byte4 = unsupport;
                    data8.packet4Byte5 = unsupport;
                    data8.packet4Byte6 = unsupport;
                    data8.game = unsupport;
                    data8.aiQa = unsupport;
                    data8.aiDial = unsupport;
                    data8.packet4Byte10 = unsupport;
                    data8.packet4Byte11 = unsupport;
                    data8.packet4Byte14 = unsupport;
                    data8.imageTextPush = unsupport;
                    data8.fourG = unsupport;
                    data8.skinElectric = unsupport;
                    data8.safetyGuard = unsupport;
                    data8.leftRightWristWear = unsupport;
                    data8.microHealthCheck = unsupport;
                    data8.healthAssistEvaluation = unsupport;
                    data8.healthAssessmentBloodGlucose = unsupport;
                    data8.healthAssessmentBloodComponent = unsupport;
                    data8.healthAssessmentBodyComponent = unsupport;
                    data8.barometer = unsupport;
                    data8.touchIcType = unsupport;
                    data8.newProductTestProtocolFlag = unsupport;
                    data8.pttControl = unsupport;
                    data8.sportStatusFunction = unsupport;
                    data8.reminderEventFunction = unsupport;
                    data8.mood = unsupport;
                    data8.healthKettle = unsupport;
                    data8.motor = unsupport;
                    data8.miniCheckupType = 0;
                    data8.aiQaType = 0;
                    data8.healthAssistEvaluationTag = 0;
                    data8.aiDialType = 0;
                    data8.pttControlTag = 0;
                    this.store = data8;
                }
                // A packet shorter than 20 bytes changes nothing. It still reaches the callback
                // post and the preference writes below, which then publish the current settings
                // again.
                if (bArr.length >= 20) {
                    // the last byte numbers the feature packet
                    byte packetType = bArr[19];
                    if (packetType == 1) {
                        // toUnsigned gives 0 to 255 ints for count and type fields. Flags are
                        // compared as signed bytes, which is why negative values such as -32
                        // appear in the checks below.
                        int[] values = PacketUtil.toUnsigned(bArr);
                        byte bpFlag = bArr[1];
                        byte drinkFlag = bArr[2];
                        byte longSeatFlag = bArr[3];
                        byte skinFlag = bArr[4];
                        // Byte 5 is saved to the static field and also used, as a byte, as the
                        // flag tested further down.
                        lastValue = bArr[5];
                        byte wechatSportFlag = (byte) lastValue;
                        byte cameraFlag = bArr[6];
                        byte fatigueFlag = bArr[7];
                        byte spo2hFlag = bArr[8];
                        // Taken unsigned, so a raw byte of 0xC8 counts as 200, not -56.
                        int messageCount = values[9];
                        byte heartWarningFlag = bArr[10];
                        byte nightTurnFlag = bArr[11];
                        byte womenFlag = bArr[12];
                        byte screenLightFlag = bArr[13];
                        byte stepCalcFlag = bArr[15];
                        byte angioFlag = bArr[16];
                        byte alarmFlag = bArr[17];
                        byte heartRateFlag = bArr[18];
                        FeatureSettings settings = (FeatureSettings) this.store;
                        // Heart rate is supported only when the flag is exactly 1, while the raw
                        // byte is always kept as the tag. For example, a flag of 2 gives UNSUPPORT
                        // with tag 2.
                        if (heartRateFlag == 1) {
                            settings.heartRateFunction = support;
                        } else {
                            settings.heartRateFunction = unsupport;
                        }
                        settings.heartRateTag = heartRateFlag;
                        // A zero byte 9 keeps the existing count, which is 4 in a new set.
                        if (bArr[9] != 0) {
                            settings.messagePostNumber = messageCount;
                        }
                        // Any nonzero blood-pressure byte means supported, and the raw value is
                        // kept as the tag for later distinctions.
                        if (bpFlag == 0) {
                            settings.bloodPressureCheck = unsupport;
                        } else {
                            settings.bloodPressureCheck = support;
                        }
                        settings.bloodPressureTag = bpFlag;
                        if (drinkFlag == 1) {
                            settings.drinkingCheck = support;
                        } else {
                            settings.drinkingCheck = unsupport;
                        }
                        // Flag 1 means a sedentary reminder and flag 2 means a health reminder.
                        // For any value above 2, neither branch runs, so healthReminder keeps the
                        // value it had before.
                        if (longSeatFlag == 0) {
                            settings.sedentaryReminder = unsupport;
                            settings.healthReminder = unsupport;
                        } else if (longSeatFlag == 1) {
                            settings.sedentaryReminder = support;
                            settings.healthReminder = unsupport;
                        } else if (longSeatFlag == 2) {
                            settings.sedentaryReminder = unsupport;
                            settings.healthReminder = support;
                        }
                        // After this, sedentaryReminder is SUPPORT only for a flag of exactly 1,
                        // whatever the branches above set.
                        if (longSeatFlag == 1) {
                            settings.sedentaryReminder = support;
                        } else {
                            settings.sedentaryReminder = unsupport;
                        }
                        // Skin colour is only kept as a type and has no support flag.
                        settings.skinColorType = skinFlag;
                        if (heartWarningFlag == 1) {
                            settings.heartRateWarning = support;
                        } else {
                            settings.heartRateWarning = unsupport;
                        }
                        if (wechatSportFlag == 0) {
                            settings.wechatSport = unsupport;
                        } else {
                            settings.wechatSport = support;
                        }
                        // Both 1 and 2 count as camera support.
                        if (cameraFlag != 1 && cameraFlag != 2) {
                            settings.shakePhoto = unsupport;
                        } else {
                            settings.shakePhoto = support;
                        }
                        // Any nonzero fatigue byte means supported, and the raw byte is kept as
                        // the tag.
                        if (fatigueFlag != 0) {
                            settings.fatigueCheck = support;
                        } else {
                            settings.fatigueCheck = unsupport;
                        }
                        settings.fatigueTag = fatigueFlag;
                        // The chained assignment stores the unsigned value in the settings and in
                        // the local, so a raw -3 is stored as 253.
                        int spo2hType = settings.bloodOxygenFunctionType = spo2hFlag & 0xff;
                        // The supported blood-oxygen variants are signed 1 to 9, -3, -2 and -32,
                        // which are 253, 254 and 224 unsigned. Any other value, including 0, goes
                        // to the unsupported branch.
                        if (spo2hFlag != 1 && spo2hFlag != 2 && spo2hFlag != 3 && spo2hFlag != 4 && spo2hFlag != 5
                                && spo2hFlag != 6 && spo2hFlag != 7 && spo2hFlag != 8 && spo2hFlag != 9
                                && spo2hFlag != -3 && spo2hFlag != -2 && spo2hFlag != -32) {
                            // Unsupported: the preference is set to false and check and adjuster
                            // are cleared. The apnea and zero flags are not touched here, but
                            // packet 1 always starts from fresh defaults, so they are still
                            // UNSUPPORT.
                            MediaCodecHelper.getInstance(appContext);
                            MediaCodecHelper.putBooleanPref("is_have_function_spo2h_not_support_remain", false);
                            FeatureSettings current = (FeatureSettings) this.store;
                            current.bloodOxygenCheck = unsupport;
                            current.spo2hAdjuster = unsupport;
                        } else {
                            settings.bloodOxygenCheck = support;
                            settings.bloodOxygenFunctionType = spo2hType;
                            // These only ever set SUPPORT. Because packet 1 starts from defaults,
                            // a variant without these features leaves them UNSUPPORT.
                            if (4 == spo2hFlag) {
                                settings.bloodOxygenApneaReminder = support;
                            }
                            if (-2 == spo2hFlag) {
                                settings.bloodOxygenZero = support;
                            }
                            // The adjuster is offered for 2, 5, 6, 7, 8, 9, -2 and -3, but not for
                            // 1, 3, 4 or -32.
                            if (spo2hFlag == 2 || spo2hFlag == -2 || spo2hFlag == 5 || spo2hFlag == 6 || spo2hFlag == 7
                                    || spo2hFlag == 8 || spo2hFlag == -3 || spo2hFlag == 9) {
                                settings.spo2hAdjuster = support;
                            }
                            // False only for -2, -3 and 8. For example, a flag of 4 stores true
                            // and a flag of 8 stores false.
                            boolean remain = spo2hFlag != -2 && spo2hFlag != -3 && spo2hFlag != 8;
                            MediaCodecHelper.getInstance(appContext);
                            MediaCodecHelper.putBooleanPref("is_have_function_spo2h_not_support_remain", remain);
                        }
                        FeatureSettings current = (FeatureSettings) this.store;
                        if (nightTurnFlag == 1) {
                            current.nightWristTurn = support;
                        } else {
                            current.nightWristTurn = unsupport;
                        }
                        // The result depends on the phone's default language, so the same packet
                        // can give different settings on phones with different locales.
                        String language = Locale.getDefault().getLanguage();
                        current.womenType = womenFlag & 0xff;
                        // The women's reminder is supported for 1 or 3. It is supported for 2 only
                        // when the language is "zh" or "en". Every other value, including 0, is
                        // unsupported. For example, 2 with "fr" gives UNSUPPORT, while the raw
                        // type is stored either way.
                        if (womenFlag == 0 || womenFlag != 1 && womenFlag != 3
                                && (womenFlag != 2 || !language.equals("zh") && !language.equals("en"))) {
                            current.womanReminder = unsupport;
                        } else {
                            current.womanReminder = support;
                        }
                        if (angioFlag == 1) {
                            current.bloodPressureDynamicAdjust = support;
                        } else {
                            current.bloodPressureDynamicAdjust = unsupport;
                        }
                        current.alarmType = alarmFlag;
                        // An alarm byte of 0 or -2 means no alarm features. Values 5, 6 and 7 add
                        // the text alarm to the second-version alarm, and any other value, for
                        // example 1, gives only the second-version alarm.
                        if (alarmFlag == 0 || alarmFlag == -2) {
                            current.textAlarm = unsupport;
                            current.secondVersionAlarm = unsupport;
                        } else {
                            if (alarmFlag != 5 && alarmFlag != 6 && alarmFlag != 7) {
                                current.textAlarm = unsupport;
                            } else {
                                current.textAlarm = support;
                            }
                            current.secondVersionAlarm = support;
                        }
                        // Screen brightness is supported only for a byte of exactly 1. The step
                        // algorithm flag below follows the same rule.
                        if (screenLightFlag == 1) {
                            current.brightnessAdjust = support;
                        } else {
                            current.brightnessAdjust = unsupport;
                        }
                        if (stepCalcFlag == 1) {
                            current.secondVersionAlgorithm = support;
                        } else {
                            current.secondVersionAlgorithm = unsupport;
                        }
                    } else if (packetType == 2) {
                        // Packet 2 covers counts, sport, HRV, weather, sleep, ECG and power
                        // features. Bytes 6 and 9 are also read unsigned as style types,
                        // separately from the flags.
                        int[] values = PacketUtil.toUnsigned(bArr);
                        byte countdownFlag = bArr[1];
                        byte dataDayFlag = bArr[2];
                        int nicknameCount = values[3];
                        byte hidFlag = bArr[4];
                        byte sportModelFlag = bArr[5];
                        byte breathFlag = bArr[7];
                        byte hrvFlag = bArr[8];
                        byte weatherFlag = bArr[9];
                        int protocolVersion = values[10];
                        byte screenTimeFlag = bArr[12];
                        byte sleepFlag = bArr[13];
                        byte ecgFlag = bArr[15];
                        byte multiSportFlag = bArr[16];
                        byte lowPowerFlag = bArr[17];
                        FeatureSettings settings = (FeatureSettings) this.store;
                        // Stored unsigned, so version bytes above 127 stay positive.
                        settings.protocolVersion = protocolVersion;
                        settings.nicknamePostNumber = nicknameCount;
                        if (countdownFlag == 1) {
                            settings.countdown = support;
                        } else {
                            settings.countdown = unsupport;
                        }
                        // A zero day byte leaves the stored day count as it is. Combined with the
                        // fallback at the end of this branch, a new set with byte 2 equal to 0
                        // ends with 3 days, and byte 2 equal to 7 ends with 7.
                        if (dataDayFlag != 0) {
                            int dayCount = values[2];
                            settings.watchStorageDays = dayCount == 0 ? 3 : dayCount;
                        }
                        if (hidFlag == 0) {
                            settings.hidFunction = unsupport;
                        } else {
                            settings.hidFunction = support;
                        }
                        // Saved here because packet 3 adds it to the watch UI counts when deciding
                        // screen-style support.
                        settings.screenStyleType = values[6];
                        if (breathFlag == 0) {
                            settings.breathRateFunction = unsupport;
                        } else {
                            settings.breathRateFunction = support;
                        }
                        settings.weatherFunctionType = values[9];
                        if (weatherFlag == 0) {
                            settings.weatherFunction = unsupport;
                        } else {
                            settings.weatherFunction = support;
                        }
                        // All-day HRV is supported for 3, 4, 6, 7 and 8, and the HRV function for
                        // any value except 0 and 5. So 5 gives neither, 3 gives both, and 1 gives
                        // only the function.
                        settings.allDayHrv = hrvFlag != 3 && hrvFlag != 4 && hrvFlag != 6 && hrvFlag != 7 && hrvFlag != 8
                                ? unsupport : support;
                        settings.hrvType = hrvFlag;
                        if (hrvFlag != 0 && hrvFlag != 5) {
                            settings.hrvFunction = support;
                        } else {
                            settings.hrvFunction = unsupport;
                        }
                        // The sport-mode day count is only updated when the feature is supported;
                        // otherwise the previous count stays.
                        if (sportModelFlag == 0) {
                            settings.sportModeFunction = unsupport;
                        } else {
                            settings.sportModeFunction = support;
                            settings.sportModeDays = values[5];
                        }
                        if (screenTimeFlag == 0) {
                            settings.brightScreenDuration = unsupport;
                        } else {
                            settings.brightScreenDuration = support;
                        }
                        if (ecgFlag == 0) {
                            settings.ecgFunction = unsupport;
                        } else {
                            settings.ecgFunction = support;
                        }
                        // The ECG type and the sleep mark keep their raw bytes whether or not the
                        // matching feature is supported.
                        settings.ecgType = ecgFlag;
                        settings.sleepMark = sleepFlag;
                        if (sleepFlag == 0) {
                            settings.preciseSleep = unsupport;
                        } else {
                            settings.preciseSleep = support;
                        }
                        // This first result is overwritten by the allowed-list check just below,
                        // so only that check decides.
                        if (multiSportFlag == 0) {
                            settings.multiSportMode = unsupport;
                        } else {
                            settings.multiSportMode = support;
                        }
                        // Multi-sport is supported only for 1, 3, 4, 5 and the signed values -32
                        // to -20 except -24. A nonzero value outside this list, for example 2, is
                        // unsupported, but its unsigned type is still stored below.
                        if (multiSportFlag == 0 || multiSportFlag != 1 && multiSportFlag != 3 && multiSportFlag != 4
                                && multiSportFlag != 5 && multiSportFlag != -32 && multiSportFlag != -31
                                && multiSportFlag != -30 && multiSportFlag != -29 && multiSportFlag != -28
                                && multiSportFlag != -27 && multiSportFlag != -26 && multiSportFlag != -25
                                && multiSportFlag != -23 && multiSportFlag != -22 && multiSportFlag != -21
                                && multiSportFlag != -20) {
                            settings.multiSportMode = unsupport;
                        } else {
                            settings.multiSportMode = support;
                        }
                        settings.multiSportModelType = values[16];
                        if (lowPowerFlag == 0) {
                            settings.lowPowerConsumption = unsupport;
                        } else {
                            settings.lowPowerConsumption = support;
                        }
                        // Ensures a positive day count after every packet 2, since 0 days would
                        // mean no stored history.
                        if (settings.watchStorageDays == 0) {
                            settings.watchStorageDays = 3;
                        }
                    } else if (packetType == 3) {
                        // Packet 3 covers data transfer, watch UI, contacts, music, temperature,
                        // locating, glucose, CPU, MET and stress.
                        int[] values = PacketUtil.toUnsigned(bArr);
                        int bigDataType = values[1];
                        byte watchUiByte = bArr[2];
                        // Byte 2 holds two 4-bit counts: the high nibble is server UI styles and
                        // the low nibble is custom ones. For 0x23 that gives 2 and 3, and the mask
                        // gives 15 for a raw 0xF0 even though the byte is signed.
                        int watchUiServer = watchUiByte >> 4 & 0xf;
                        int watchUiCustom = watchUiByte & 0xf;
                        int contactType = values[4];
                        int musicType = values[6];
                        int temperatureType = values[7];
                        // Index 9 is the AGPS flag and index 8 is the locating flag, in that
                        // order, not the order they appear in the settings.
                        int agpsFlag = values[9];
                        int findPhoneFlag = values[8];
                        int bloodGlucoseFlag = values[15];
                        int cpuType = values[16];
                        int metType = values[17];
                        int stressType = values[18];
                        FeatureSettings settings = (FeatureSettings) this.store;
                        settings.bigDataTransType = bigDataType;
                        settings.watchUiServerCount = watchUiServer;
                        settings.watchUiCustomCount = watchUiCustom;
                        settings.contactType = contactType;
                        // Any nonzero contact type means contacts are supported.
                        settings.contact = contactType == 0 ? unsupport : support;
                        settings.musicFunctionType = musicType;
                        settings.bodyTempType = temperatureType;
                        settings.cpuType = cpuType;
                        // MET and stress are supported only for type 2 or 3. Their raw types are
                        // stored whatever their value.
                        settings.metFunction = metType != 2 && metType != 3 ? unsupport : support;
                        settings.metType = metType;
                        settings.stressType = stressType;
                        settings.pressureFunction = stressType != 2 && stressType != 3 ? unsupport : support;
                        // Adds the style type from packet 2 to both UI counts. 0 + 1 + 0 = 1 gives
                        // UNSUPPORT and 1 + 1 + 0 gives SUPPORT, so the result is only complete if
                        // packet 2 arrived before this one in the same set.
                        if (settings.screenStyleType + watchUiServer + watchUiCustom > 1) {
                            settings.screenStyleFunction = support;
                        } else {
                            settings.screenStyleFunction = unsupport;
                        }
                        if (findPhoneFlag == 0) {
                            settings.phoneFindDevice = unsupport;
                        } else {
                            settings.phoneFindDevice = support;
                        }
                        if (agpsFlag != 0) {
                            settings.agps = support;
                        } else {
                            settings.agps = unsupport;
                        }
                        // Glucose table: 0 gives nothing; 1 gives the function; 2 or 6 give
                        // function and single calibration; 3 gives calibration only; 4, 5, 7, 8 or
                        // 9 give function with multiple calibration. Any other value leaves
                        // function and calibration as they were, while multiple calibration is
                        // always cleared first.
                        settings.bloodSugarMultiCalibration = unsupport;
                        if (bloodGlucoseFlag == 0) {
                            settings.bloodSugarFunction = unsupport;
                            settings.bloodSugarCalibration = unsupport;
                        } else if (bloodGlucoseFlag == 1) {
                            settings.bloodSugarFunction = support;
                            settings.bloodSugarCalibration = unsupport;
                        } else if (bloodGlucoseFlag == 2 || bloodGlucoseFlag == 6) {
                            settings.bloodSugarFunction = support;
                            settings.bloodSugarCalibration = support;
                        } else if (bloodGlucoseFlag == 3) {
                            settings.bloodSugarFunction = unsupport;
                            settings.bloodSugarCalibration = support;
                        } else if (bloodGlucoseFlag == 4 || bloodGlucoseFlag == 5 || bloodGlucoseFlag == 7
                                || bloodGlucoseFlag == 8 || bloodGlucoseFlag == 9) {
                            settings.bloodSugarFunction = support;
                            settings.bloodSugarCalibration = unsupport;
                            settings.bloodSugarMultiCalibration = support;
                        }
                        settings.bloodSugarType = bloodGlucoseFlag;
                        // Risk assessment is only for glucose types 5, 6, 7 and 9.
                        settings.bloodSugarRiskAssessment = bloodGlucoseFlag != 5 && bloodGlucoseFlag != 6
                                && bloodGlucoseFlag != 7 && bloodGlucoseFlag != 9 ? unsupport : support;
                    } else if (packetType == 4) {
                        // Packet 4 mostly treats each nonzero byte as support. The AI,
                        // health-assessment and checkup bytes also keep their raw values as types
                        // or tags.
                        int[] values = PacketUtil.toUnsigned(bArr);
                        int bloodComponentValue = values[1];
                        int bodyComponentValue = values[2];
                        int worldClockValue = values[3];
                        int byte4Value = values[4];
                        int byte5Value = values[5];
                        int byte6Value = values[6];
                        int gameClockValue = values[7];
                        int aiQaValue = values[8];
                        int aiDialValue = values[9];
                        int byte10Value = values[10];
                        int byte11Value = values[11];
                        int autoMeasureValue = values[12];
                        int daSportValue = values[13];
                        int byte14Value = values[14];
                        int server4gValue = values[15];
                        int healthAssessmentValue = values[17];
                        int miniCheckupValue = values[18];
                        FeatureSettings settings = (FeatureSettings) this.store;
                        settings.aiQa = aiQaValue == 0 ? unsupport : support;
                        settings.aiDial = aiDialValue == 0 ? unsupport : support;
                        settings.aiDialType = aiDialValue;
                        settings.aiQaType = aiQaValue;
                        settings.packet4Byte10 = byte10Value == 0 ? unsupport : support;
                        settings.packet4Byte11 = byte11Value == 0 ? unsupport : support;
                        settings.packet4Byte5 = byte5Value == 0 ? unsupport : support;
                        settings.packet4Byte6 = byte6Value == 0 ? unsupport : support;
                        settings.packet4Byte14 = byte14Value == 0 ? unsupport : support;
                        settings.packet4Byte4 = byte4Value == 0 ? unsupport : support;
                        settings.game = gameClockValue == 0 ? unsupport : support;
                        settings.bloodComposition = bloodComponentValue == 0 ? unsupport : support;
                        settings.bloodComponentTag = bloodComponentValue & 0xff;
                        // These three start as UNSUPPORT for every packet 4 and are switched on
                        // only by the exact values tested at the end of this branch.
                        settings.bloodCompositionSingleCalibration = unsupport;
                        settings.bodyComposition = unsupport;
                        settings.worldClock = unsupport;
                        // Auto-measure needs exactly 1; a value of 2 counts as unsupported.
                        settings.autoMeasure = autoMeasureValue == 1 ? support : unsupport;
                        settings.fourG = server4gValue == 0 ? unsupport : support;
                        settings.healthAssistEvaluation = healthAssessmentValue == 0 ? unsupport : support;
                        settings.healthAssistEvaluationTag = healthAssessmentValue;
                        // The assessment byte is also a bitmask: 0x80 means glucose, 0x40 blood
                        // components and 0x20 body components. For 0xC0 the first two are
                        // supported and body components are not.
                        settings.healthAssessmentBloodGlucose = (healthAssessmentValue & 0x80) != 0 ? support : unsupport;
                        settings.healthAssessmentBloodComponent = (healthAssessmentValue & 0x40) != 0 ? support : unsupport;
                        settings.healthAssessmentBodyComponent = (healthAssessmentValue & 0x20) != 0 ? support : unsupport;
                        settings.daSport = daSportValue != 0 ? support : unsupport;
                        settings.microHealthCheck = miniCheckupValue == 0 ? unsupport : support;
                        settings.miniCheckupType = miniCheckupValue;
                        // A blood-component value of 2 also enables single calibration. Body
                        // composition and world clock each need exactly 1, so for example a body
                        // byte of 2 is unsupported.
                        if (bloodComponentValue == 0) {
                            settings.bloodComposition = unsupport;
                        } else if (bloodComponentValue == 2) {
                            settings.bloodCompositionSingleCalibration = support;
                        }
                        if (bodyComponentValue == 1) {
                            settings.bodyComposition = support;
                        }
                        if (worldClockValue == 1) {
                            settings.worldClock = support;
                        }
                    } else if (packetType == 5) {
                        // Packet 5: each nonzero byte means support, and most values are also kept
                        // as tags for the preferences. Byte 12 is not read.
                        int[] values = PacketUtil.toUnsigned(bArr);
                        int textImageValue = values[1];
                        int gsrValue = values[2];
                        int safetyValue = values[3];
                        int screenTypeValue = values[4];
                        int barometerValue = values[5];
                        int touchIcValue = values[6];
                        int productionProtocolValue = values[7];
                        int pttValue = values[8];
                        int sportStatusValue = values[9];
                        int remindEventValue = values[10];
                        int emotionValue = values[11];
                        int healthLightValue = values[13];
                        int motorValue = values[14];
                        FeatureSettings settings = (FeatureSettings) this.store;
                        FeatureSupport textImageSupport;
                        if (textImageValue == 0) {
                            textImageSupport = unsupport;
                        } else {
                            textImageSupport = support;
                        }
                        settings.imageTextPush = textImageSupport;
                        settings.skinElectric = gsrValue == 0 ? unsupport : support;
                        settings.safetyGuard = safetyValue == 0 ? unsupport : support;
                        settings.pttControlTag = pttValue;
                        settings.screenTypeTag = screenTypeValue;
                        settings.barometerTag = barometerValue;
                        settings.touchIcTypeTag = touchIcValue;
                        settings.newProductionProtocolTag = productionProtocolValue;
                        settings.sportStatusTag = sportStatusValue;
                        settings.remindEventTag = remindEventValue;
                        settings.emotionTag = emotionValue;
                        settings.healthLightTag = healthLightValue;
                        settings.barometer = barometerValue == 0 ? unsupport : support;
                        settings.touchIcType = touchIcValue == 0 ? unsupport : support;
                        settings.newProductTestProtocolFlag = productionProtocolValue == 0 ? unsupport : support;
                        settings.pttControl = pttValue == 0 ? unsupport : support;
                        settings.sportStatusFunction = sportStatusValue == 0 ? unsupport : support;
                        settings.reminderEventFunction = remindEventValue == 0 ? unsupport : support;
                        settings.mood = emotionValue == 0 ? unsupport : support;
                        settings.healthKettle = healthLightValue == 0 ? unsupport : support;
                        settings.motor = motorValue == 0 ? unsupport : support;
                        settings.motorTag = motorValue;
                        // The chained assignment stores byte 15 as the wear-hand tag and tests
                        // that same value.
                        settings.leftRightWristWear = (settings.wearHandTag = values[15]) == 0 ? unsupport : support;
                    }
                }
                // Runs for every type 0 packet, parsed or not. The runnable is posted to the
                // owner's main-thread handler with the owner's session id and the current
                // settings, so the callback does not run on the thread that called readPacket.
                DeviceCallback deviceCallback = (DeviceCallback) this.target;
                FeatureSettings settings = (FeatureSettings) this.store;
                WatchImportHandler importHandler = deviceCallback.owner;
                Handler mainHandler = importHandler.mainHandler;
                int sessionId = deviceCallback.sessionId;
                mainHandler.post(new CallbackRunnable(sessionId, importHandler, settings, 4));
                // Writes every feature to preferences after each packet, so a partly received set
                // is stored with defaults for the parts not yet seen. recordState stores a support
                // value under a key, and putIntPref stores a number.
                MediaCodecHelper.getInstance(appContext);
                FeatureSettings saved = (FeatureSettings) this.store;
                if (saved != null) {
                    MediaCodecHelper.recordState(saved.bloodPressureCheck, "is_have_function_bp");
                    MediaCodecHelper.putIntPref(saved.bloodPressureTag, "function_bp_tag");
                    MediaCodecHelper.recordState(saved.drinkingCheck, "is_have_function_drink");
                    MediaCodecHelper.recordState(saved.sedentaryReminder, "is_have_function_longseat");
                    MediaCodecHelper.recordState(saved.healthReminder, "is_have_function_health_remind");
                    MediaCodecHelper.putIntPref(saved.skinColorType, "function_skin_type");
                    MediaCodecHelper.recordState(saved.wechatSport, "is_have_function_wechat_sport");
                    MediaCodecHelper.recordState(saved.shakePhoto, "is_have_function_camera");
                    MediaCodecHelper.recordState(saved.fatigueCheck, "is_have_function_ftg");
                    MediaCodecHelper.putIntPref(saved.fatigueTag, "tag_fatigue");
                    MediaCodecHelper.recordState(saved.bloodOxygenCheck, "is_have_function_spo2h");
                    MediaCodecHelper.recordState(saved.spo2hAdjuster, "is_have_function_spo2h_adjuster");
                    // This key is always stored as unsupported, whatever the device reports. The
                    // reset key further down is the same.
                    MediaCodecHelper.recordState(unsupport, "is_have_fuction_spo2h_show");
                    MediaCodecHelper.recordState(saved.bloodOxygenZero, "is_have_function_spo2h_zero");
                    MediaCodecHelper.putIntPref(saved.bloodOxygenFunctionType, "function_spo2h_type");
                    MediaCodecHelper.recordState(saved.bloodOxygenApneaReminder, "is_have_function_spo2h_breather_break");
                    MediaCodecHelper.putIntPref(saved.messagePostNumber, "count_message_post_number");
                    MediaCodecHelper.recordState(saved.heartRateWarning, "is_have_function_heartwaring");
                    MediaCodecHelper.recordState(saved.nightWristTurn, "is_have_function_nightturn_setting");
                    MediaCodecHelper.recordState(saved.womanReminder, "is_have_function_women_setting");
                    MediaCodecHelper.putIntPref(saved.womenType, "women_type");
                    MediaCodecHelper.recordState(saved.brightnessAdjust, "is_have_function_screenlight");
                    MediaCodecHelper.recordState(saved.secondVersionAlgorithm, "is_have_function_calc_step_new");
                    MediaCodecHelper.recordState(saved.bloodPressureDynamicAdjust, "is_have_function_angio_adjuster");
                    MediaCodecHelper.recordState(saved.secondVersionAlarm, "is_have_function_multi_alarm");
                    MediaCodecHelper.recordState(saved.textAlarm, "is_have_function_text_alarm");
                    MediaCodecHelper.putIntPref(saved.alarmType, "alarm_type");
                    MediaCodecHelper.recordState(saved.heartRateFunction, "is_have_function_rate");
                    MediaCodecHelper.putIntPref(saved.heartRateTag, "function_rate_tag");
                    MediaCodecHelper.recordState(saved.countdown, "is_have_function_countdown");
                    // Applies the 3-day fallback to the settings object itself as well as to the
                    // stored preference.
                    if (saved.watchStorageDays == 0) {
                        saved.watchStorageDays = 3;
                    }
                    MediaCodecHelper.putIntPref(saved.watchStorageDays, "count_data_day");
                    MediaCodecHelper.putIntPref(saved.nicknamePostNumber, "count_nickname_post_number");
                    MediaCodecHelper.recordState(saved.hidFunction, "is_have_function_hid");
                    MediaCodecHelper.recordState(saved.sportModeFunction, "is_have_function_sport_model");
                    MediaCodecHelper.putIntPref(saved.sportModeDays, "count_sport_model_day");
                    MediaCodecHelper.recordState(saved.screenStyleFunction, "is_have_function_screen_style");
                    MediaCodecHelper.putIntPref(saved.screenStyleType, "count_screen_style_type");
                    MediaCodecHelper.putIntPref(saved.protocolVersion, "count_origin_protocol_version");
                    MediaCodecHelper.recordState(saved.breathRateFunction, "is_have_function_breath");
                    MediaCodecHelper.recordState(saved.hrvFunction, "is_have_function_hrv");
                    MediaCodecHelper.recordState(saved.allDayHrv, "is_have_function_all_day_hrv");
                    MediaCodecHelper.putIntPref(saved.hrvType, "hrv_type");
                    MediaCodecHelper.recordState(saved.weatherFunction, "is_have_function_weather");
                    MediaCodecHelper.putIntPref(saved.weatherFunctionType, "count_weather_style_type");
                    MediaCodecHelper.recordState(saved.brightScreenDuration, "is_have_function_screen_time");
                    MediaCodecHelper.recordState(saved.preciseSleep, "is_have_function_precise_sleep");
                    MediaCodecHelper.putIntPref(saved.sleepMark, "function_sleep_tag");
                    MediaCodecHelper.recordState(unsupport, "is_have_function_reset");
                    MediaCodecHelper.recordState(saved.ecgFunction, "is_have_function_ecg");
                    MediaCodecHelper.recordState(saved.multiSportMode, "is_have_function_multsportmodel");
                    MediaCodecHelper.putIntPref(saved.multiSportModelType, "MULTSPORTMODEL_TYPE");
                    MediaCodecHelper.recordState(saved.lowPowerConsumption, "is_have_function_low_power");
                    MediaCodecHelper.putIntPref(saved.ecgType, "ecg_type");
                    MediaCodecHelper.putIntPref(saved.bigDataTransType, "count_bigdata_tran_type");
                    MediaCodecHelper.putIntPref(saved.watchUiCustomCount, "count_watchui_coustom");
                    MediaCodecHelper.putIntPref(saved.contactType, "contact_type");
                    MediaCodecHelper.recordState(saved.contact, "is_have_contact_function");
                    MediaCodecHelper.putIntPref(saved.watchUiServerCount, "count_watchui_server");
                    MediaCodecHelper.putIntPref(saved.musicFunctionType, "count_music_style_type");
                    // One temperature type drives three keys: any nonzero type marks app-side
                    // detection, reading temperature data and setting the unit as supported.
                    int temperatureType = saved.bodyTempType;
                    MediaCodecHelper.putIntPref(temperatureType, "count_tempture_style_type");
                    if (temperatureType == 0) {
                        MediaCodecHelper.recordState(unsupport, "is_have_tempture_detect_by_app");
                    } else {
                        MediaCodecHelper.recordState(support, "is_have_tempture_detect_by_app");
                    }
                    if (temperatureType == 0) {
                        MediaCodecHelper.recordState(unsupport, "is_support_read_tempturedata");
                    } else {
                        MediaCodecHelper.recordState(support, "is_support_read_tempturedata");
                    }
                    if (temperatureType != 0) {
                        MediaCodecHelper.recordState(support, "is_support_setting_temperature_unit");
                    } else {
                        MediaCodecHelper.recordState(unsupport, "is_support_setting_temperature_unit");
                    }
                    MediaCodecHelper.recordState(saved.phoneFindDevice, "is_have_function_find_device_by_phone");
                    MediaCodecHelper.recordState(saved.agps, "is_have_function_agsp");
                    MediaCodecHelper.recordState(saved.bloodSugarFunction, "is_have_function_blood_glucose");
                    MediaCodecHelper.recordState(saved.bloodSugarCalibration, "is_have_function_blood_glucose_adjusting");
                    MediaCodecHelper.recordState(saved.bloodSugarMultiCalibration, "is_have_function_blood_glucose_multiple_adjusting");
                    MediaCodecHelper.recordState(saved.bloodSugarRiskAssessment, "is_have_function_blood_glucose_risk_assessment");
                    MediaCodecHelper.putIntPref(saved.bloodSugarType, "blood_glocose_tag");
                    MediaCodecHelper.putIntPref(saved.cpuType, "cpu_type");
                    MediaCodecHelper.recordState(saved.metFunction, "fuction_met");
                    MediaCodecHelper.putIntPref(saved.metType, "met_type");
                    MediaCodecHelper.recordState(saved.pressureFunction, "fuction_stress");
                    MediaCodecHelper.putIntPref(saved.stressType, "stress_type");
                    MediaCodecHelper.recordState(saved.bloodComposition, "is_have_blood_component");
                    MediaCodecHelper.recordState(saved.bloodCompositionSingleCalibration, "is_have_blood_component_single_calibration");
                    MediaCodecHelper.putIntPref(saved.bloodComponentTag, "function_blood_component_tag");
                    MediaCodecHelper.recordState(saved.bodyComposition, "is_have_body_component");
                    MediaCodecHelper.recordState(saved.worldClock, "is_have_world_clock");
                    MediaCodecHelper.recordState(saved.game, "is_support_game_clock");
                    MediaCodecHelper.recordState(saved.autoMeasure, "is_support_auto_measure");
                    MediaCodecHelper.recordState(saved.aiQa, "is_support_ai_qa");
                    MediaCodecHelper.putIntPref(saved.aiQaType, "ai_qa_type");
                    MediaCodecHelper.recordState(saved.aiDial, "is_support_ai_dial");
                    MediaCodecHelper.putIntPref(saved.aiDialType, "ai_dial_type");
                    MediaCodecHelper.recordState(saved.fourG, "is_support_server_4g");
                    MediaCodecHelper.recordState(saved.healthAssistEvaluation, "is_support_health_assessment");
                    MediaCodecHelper.recordState(saved.microHealthCheck, "is_support_mini_checkup");
                    MediaCodecHelper.recordState(saved.daSport, "is_support_da_sport");
                    MediaCodecHelper.putIntPref(saved.miniCheckupType, "mini_checkup_type");
                    MediaCodecHelper.putIntPref(saved.healthAssistEvaluationTag, "health_assessment_type");
                    MediaCodecHelper.recordState(saved.healthAssessmentBloodGlucose, "is_support_health_assessment_blood_glucose");
                    MediaCodecHelper.recordState(saved.healthAssessmentBloodComponent, "is_support_health_assessment_blood_component");
                    MediaCodecHelper.recordState(saved.healthAssessmentBodyComponent, "is_support_health_assessment_body_component");
                    // The mini-checkup key is written a second time with the same value, so the
                    // earlier write is simply repeated.
                    MediaCodecHelper.recordState(saved.microHealthCheck, "is_support_mini_checkup");
                    MediaCodecHelper.recordState(saved.imageTextPush, "is_support_text_image_push");
                    MediaCodecHelper.recordState(saved.skinElectric, "is_support_gsr");
                    // The GSR tag and the screen-type key are always stored as 0. The received
                    // screen type goes to its own key further down.
                    MediaCodecHelper.putIntPref(0, "gsr_tag");
                    MediaCodecHelper.recordState(saved.safetyGuard, "is_support_safety_protection");
                    MediaCodecHelper.putIntPref(0, "key_screen_type");
                    MediaCodecHelper.recordState(saved.barometer, "is_support_barometer");
                    MediaCodecHelper.recordState(saved.pttControl, "is_support_ptt_control");
                    MediaCodecHelper.recordState(saved.sportStatusFunction, "is_support_sport_status");
                    MediaCodecHelper.recordState(saved.reminderEventFunction, "is_support_remind_event");
                    MediaCodecHelper.recordState(saved.healthKettle, "is_support_health_light");
                    MediaCodecHelper.recordState(saved.motor, "is_support_motor");
                    MediaCodecHelper.recordState(saved.leftRightWristWear, "is_support_wear_hand");
                    MediaCodecHelper.putIntPref(saved.pttControlTag, "tag_ptt_control");
                    MediaCodecHelper.putIntPref(saved.screenTypeTag, "tag_screen_type");
                    MediaCodecHelper.putIntPref(saved.barometerTag, "tag_barometer");
                    MediaCodecHelper.putIntPref(saved.touchIcTypeTag, "tag_touch_ic_type");
                    MediaCodecHelper.putIntPref(saved.newProductionProtocolTag, "tag_new_production_protocol");
                    MediaCodecHelper.putIntPref(saved.sportStatusTag, "tag_sports_status_feature");
                    MediaCodecHelper.putIntPref(saved.remindEventTag, "tag_remind_event_feature");
                    MediaCodecHelper.putIntPref(saved.emotionTag, "tag_emotion");
                    MediaCodecHelper.putIntPref(saved.healthLightTag, "tag_health_light");
                    MediaCodecHelper.putIntPref(saved.motorTag, "tag_motor");
                    MediaCodecHelper.putIntPref(saved.wearHandTag, "tag_wear_hand");
                }
                return;
            }
            // Type 1 rebuilds the app switch list, which may arrive split across several packets.
            // Byte 7 gives the number of parts and byte 8 this part's 1-based index. A packet is
            // accepted only if its bytes 3 to 6 carry the expected marker and it is at least 20
            // bytes long.
            case 1: {
                PacketCallback packetCallback = (PacketCallback) callback;
                HashMap<Integer, FeatureSupport> result = (HashMap<Integer, FeatureSupport>) this.target;
                ArrayList<byte[]> pack = (ArrayList<byte[]>) this.store;
                if (bArr.length >= 20 && bArr[3] == 85 && bArr[4] == 1 && bArr[5] == 115 && bArr[6] == 64) {
                    // byte 8 is the index of this part, byte 7 the number of parts
                    byte index = bArr[8];
                    // One packet can be both first and last, for example index 1 of 1, and then it
                    // is cleared, added and merged in the same call.
                    boolean first = index == 1;
                    boolean last = index == bArr[7];
                    if (first) {
                        // Clearing on index 1 means a restarted transfer drops any partial parts
                        // from an earlier one.
                        pack.clear();
                    }
                    // Everything after the 9-byte header is payload, so a 20-byte packet adds 11
                    // bytes. Parts are appended in arrival order; the index only marks the first
                    // and last part.
                    byte[] part = Arrays.copyOfRange(bArr, 9, bArr.length);
                    PacketUtil.toHex(part);
                    pack.add(part);
                    if (last) {
                        // First adds up the part lengths so the buffer can be sized exactly. For
                        // two 11-byte parts the total is 22.
                        int size = pack.size();
                        int total = 0;
                        int i = 0;
                        while (i < size) {
                            byte[] item = pack.get(i);
                            i++;
                            total += item.length;
                        }
                        ByteBuffer allocate = ByteBuffer.allocate(total);
                        int size2 = pack.size();
                        int j = 0;
                        while (j < size2) {
                            byte[] item = pack.get(j);
                            j++;
                            allocate.put(item, 0, item.length);
                        }
                        byte[] merged = allocate.array();
                        PacketUtil.toHex(merged);
                        // The map is replaced only when the last part arrives, so readers see
                        // either the old list or the complete new one.
                        result.clear();
                        // Each merged byte is one app switch, and the key is its 1-based position.
                        // For 22 bytes the keys are 1 to 22, and byte value 1 means open, 2
                        // closed, and anything else unsupported.
                        for (int k = 0; k < merged.length; k++) {
                            int value = merged[k] & 0xff;
                            FeatureSupport state;
                            if (value == 1) {
                                state = FeatureSupport.SUPPORT_OPEN;
                            } else if (value == 2) {
                                state = FeatureSupport.SUPPORT_CLOSE;
                            } else {
                                state = FeatureSupport.UNSUPPORT;
                            }
                            result.put(k + 1, state);
                        }
                    }
                }
                return;
            }
            // Type 2 parses the notification switch groups into the settings object in store.
            case 2:
                parseFunctionConfig(bArr, callback);
                return;
            default:
                super.readPacket(bArr, callback);
                return;
        }
    }

    @Override
    public void readSocialMsgData(DeviceAddress client, String mac, Options response) {
        switch (this.type) {
            // For type 2 the read request is sent after the superclass call. Packets that then
            // reach readPacket on a type 2 instance are parsed by parseFunctionConfig.
            case 2:
                super.readSocialMsgData(client, mac, response);
                super.send(CommandBytes.READ_SOCIAL_MSG, client, mac, response);
                return;
            default:
                super.readSocialMsgData(client, mac, response);
                return;
        }
    }

    @Override
    public void stopTask(DeviceAddress client, String mac, Options response, ErrorCallback errorCallback) {
        switch (this.type) {
            case 3:
                throw null;
            default:
                super.stopTask(client, mac, response, errorCallback);
                return;
        }
    }

    @Override
    public void queryTask(DeviceAddress client, String mac, Options response, ErrorCallback errorCallback) {
        switch (this.type) {
            case 3:
                throw null;
            default:
                super.queryTask(client, mac, response, errorCallback);
                return;
        }
    }

    @Override
    public void readAppSwitches(DeviceAddress client, String mac, Options response) {
        switch (this.type) {
            // Asks for the app switch list with a 20-byte request. Only the first 9 bytes are
            // written: three single bytes, one big-endian int and two zeros. Bytes 0, 1 and the
            // int match the setAppSwitch header, while byte 2 is 2 here instead of 1.
            case 1:
                super.readAppSwitches(client, mac, response);
                ByteBuffer allocate = ByteBuffer.allocate(20).order(ByteOrder.BIG_ENDIAN);
                allocate.put((byte) -108);
                allocate.put((byte) -95);
                allocate.put((byte) 2);
                allocate.putInt(1081278805);
                allocate.put((byte) 0);
                allocate.put((byte) 0);
                send(allocate.array(), client, mac, response);
                return;
            default:
                super.readAppSwitches(client, mac, response);
                return;
        }
    }

    @Override
    public void sendItems(DeviceAddress client, String mac, Options response, ArrayList items, ExtraCallback extraCallback) {
        switch (this.type) {
            // For type 4 the superclass gets a null extra callback. A non-empty list is turned
            // into an int array and handed to the IndexSender made in the constructor, while a
            // null or empty list sends nothing more.
            case 4:
                super.sendItems(client, mac, response, items, (ExtraCallback) null);
                if (items != null && !items.isEmpty()) {
                    ((IndexSender) this.store).startRequest(client, mac, response, CollectionsKt.toIntArray(items));
                }
                return;
            default:
                super.sendItems(client, mac, response, items, extraCallback);
                return;
        }
    }

    @Override
    public void requestItems(DeviceAddress client, String mac, Options response, ExtraCallback extraCallback) {
        switch (this.type) {
            // Type 4 follows the superclass call with a readItems request, whose callback is a
            // Dispatcher bound to this handler and the same device address.
            case 4:
                super.requestItems(client, mac, response, (ExtraCallback) null);
                readItems(client, mac, response, new Dispatcher(this, client, mac, response));
                return;
            default:
                super.requestItems(client, mac, response, extraCallback);
                return;
        }
    }

    @Override
    public void readItems(DeviceAddress client, String mac, Options response, ObjectCallback objectCallback) {
        switch (this.type) {
            // Keeps the callback in target for later use by this handler, then sends a 20-byte
            // request with only the first three bytes set.
            case 4:
                super.readItems(client, mac, response, objectCallback);
                this.target = objectCallback;
                byte[] data = new byte[20];
                data[0] = -109;
                data[1] = 5;
                data[2] = 1;
                super.send(data, client, mac, response);
                return;
            default:
                super.readItems(client, mac, response, objectCallback);
                return;
        }
    }

    @Override
    public void setAppSwitch(DeviceAddress client, String mac, Options response, int id, FeatureSupport state) {
        switch (this.type) {
            // Type 1 sends the whole switch list again with one entry changed. It only works after
            // readPacket has filled the map. If the map is still empty, only the superclass call
            // runs and nothing is sent.
            case 1: {
                super.setAppSwitch(client, mac, response, id, state);
                HashMap<Integer, FeatureSupport> switches = (HashMap<Integer, FeatureSupport>) this.target;
                if (switches.size() != 0) {
                    switches.put(id, state);
                    // Only switch ids 1 to 17 are sent, one byte each, whatever the map holds. Ids
                    // missing from the map are sent as 0, and ids above 17 are left out.
                    int[] ids = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};
                    ByteBuffer buffer = ByteBuffer.allocate(ids.length);
                    for (int i = 0; i < 17; i++) {
                        FeatureSupport current = switches.get(ids[i]);
                        if (current == null) {
                            current = FeatureSupport.UNSUPPORT;
                        }
                        if (current == FeatureSupport.SUPPORT_OPEN) {
                            buffer.put((byte) 1);
                        } else if (current == FeatureSupport.SUPPORT_CLOSE) {
                            buffer.put((byte) 2);
                        } else {
                            buffer.put((byte) 0);
                        }
                    }
                    byte[] payload = buffer.array();
                    // The first length lookup is discarded; the second one is the value used.
                    AppSupport.getInstance(appContext);
                    AppSupport.getPacketLength();
                    AppSupport.getInstance(appContext);
                    int chunkSize = AppSupport.getPacketLength();
                    AppSupport.getInstance(appContext);
                    // A fixed packet length forces 20 bytes whatever length was reported.
                    if (AppSupport.isFixedPacketLength()) {
                        chunkSize = 20;
                    }
                    // every packet carries a 9 byte header
                    chunkSize -= 9;
                    // The loop advances only while chunkSize is positive, so the reported packet
                    // length has to exceed 9. With 20 bytes, each chunk carries 11 payload bytes,
                    // so the 17 switches split into chunks of 11 and 6.
                    ArrayList<byte[]> chunks = new ArrayList<>();
                    int end;
                    for (int start = 0; start < payload.length; start = end) {
                        end = Math.min(chunkSize, payload.length - start) + start;
                        chunks.add(Arrays.copyOfRange(payload, start, end));
                    }
                    int count = chunks.size();
                    int next;
                    // Each chunk gets a 9-byte header: three bytes, a big-endian int, the total
                    // part count and a 1-based part index. This is the same layout readPacket uses
                    // for type 1. In the 20-byte case that gives packets of 20 and 15 bytes,
                    // marked 2/1 and 2/2.
                    for (int i = 0; i < chunks.size(); i = next) {
                        next = i + 1;
                        byte[] chunk = chunks.get(i);
                        ByteBuffer packetBuffer = ByteBuffer.allocate(chunk.length + 9).order(ByteOrder.BIG_ENDIAN);
                        packetBuffer.put((byte) -108);
                        packetBuffer.put((byte) -95);
                        packetBuffer.put((byte) 1);
                        packetBuffer.putInt(1081278805);
                        packetBuffer.put((byte) count);
                        packetBuffer.put((byte) next);
                        packetBuffer.put(chunk);
                        byte[] packet = packetBuffer.array();
                        PacketUtil.toHex(packet);
                        send(packet, client, mac, response);
                    }
                    return;
                }
                return;
            }
            default:
                super.setAppSwitch(client, mac, response, id, state);
                return;
        }
    }

    @Override
    public void startTask(DeviceAddress client, String mac, Options response, ErrorCallback errorCallback) {
        switch (this.type) {
            case 3:
                throw null;
            default:
                super.startTask(client, mac, response, errorCallback);
                return;
        }
    }

    @Override
    public void readMessageCount(DeviceAddress client, String mac, Options response, ReadCallback callback) {
        switch (this.type) {
            case 2:
                super.readMessageCount(client, mac, response, (ReadCallback) null);
                try {
                    AppSupport.getInstance(appContext);
                    // The fallbacks 4 and 0 are the same defaults type 0 gives the message and
                    // nickname counts before storing them under these keys.
                    AppSupport.getSpInt(4, "count_message_post_number");
                    AppSupport.getInstance(appContext);
                    AppSupport.getSpInt(0, "count_nickname_post_number");
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                super.readMessageCount(client, mac, response, callback);
                return;
        }
    }

    @Override
    public void writeMessageCount(DeviceAddress client, String mac, Options response, WriteCallback callback) {
        switch (this.type) {
            case 2:
                super.writeMessageCount(client, mac, response, (WriteCallback) null);
                try {
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                super.writeMessageCount(client, mac, response, callback);
                return;
        }
    }

    @Override
    public void setSocialMsgData(DeviceAddress client, String mac, Options response, FunctionSocialMsgData settings) {
        switch (this.type) {
            case 2: {
                // The first packet carries the first app group in the byte order
                // parseFunctionConfig reads. Its last byte is the last app's switch, 0 to 2, so
                // its high nibble is 0 and the packet is read as group 0. A null FeatureSupport
                // field fails inside supportToByte.
                super.setSocialMsgData(client, mac, response, settings);
                super.send(new byte[]{-83, 1, supportToByte(settings.phone), supportToByte(settings.msg),
                        supportToByte(settings.wechat), supportToByte(settings.qq), supportToByte(settings.sina),
                        supportToByte(settings.facebook), supportToByte(settings.twitter), supportToByte(settings.flickr),
                        supportToByte(settings.linkin), supportToByte(settings.whats), supportToByte(settings.line),
                        supportToByte(settings.instagram), supportToByte(settings.snapchat), supportToByte(settings.skype),
                        supportToByte(settings.gmail), supportToByte(settings.dingding), supportToByte(settings.wxWork),
                        supportToByte(settings.other)}, client, mac, response);
                FeatureSupport tiktok = settings.tikTok;
                FeatureSupport featureSupport = FeatureSupport.UNSUPPORT;
                // the second group is only sent when the device supports at least one of its apps
                if (tiktok != featureSupport || settings.telegram != featureSupport
                        || settings.connectedToMe != featureSupport || settings.kakaoTalk != featureSupport
                        || settings.shieldPolice != featureSupport || settings.messenger != featureSupport
                        || settings.zalo != featureSupport || settings.viber != featureSupport) {
                    // The second packet uses the group 1 layout: apps at bytes 2 to 9 and 16 in
                    // byte 19, whose high nibble 1 marks group 1. The bytes in between stay zero.
                    byte[] data = new byte[20];
                    data[0] = -83;
                    data[1] = 1;
                    data[2] = supportToByte(tiktok);
                    data[3] = supportToByte(settings.telegram);
                    data[4] = supportToByte(settings.connectedToMe);
                    data[5] = supportToByte(settings.kakaoTalk);
                    data[6] = supportToByte(settings.shieldPolice);
                    data[7] = supportToByte(settings.messenger);
                    data[8] = supportToByte(settings.zalo);
                    data[9] = supportToByte(settings.viber);
                    data[19] = 16;
                    super.send(data, client, mac, response);
                }
                return;
            }
            default:
                super.setSocialMsgData(client, mac, response, settings);
                return;
        }
    }
}
