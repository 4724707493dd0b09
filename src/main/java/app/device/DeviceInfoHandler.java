/*
 * Decodes a device's 20-byte information reply into a PwdData, and builds outgoing commands that
 * carry a decimal number given as text, along with the current time. The mode passed to the
 * constructor picks a branch in every override. In mode 0 the handler sends the time packet and
 * forwards raw bytes; on a reply it clears a queued handler message, logs, posts the result and
 * saves it to preferences. Mode 1 sends a short 13-byte request instead. Any mode other than 0
 * only posts the result on a reply. Results reach the caller through the PasswordResultCallback
 * captured in readPacket and are posted to the owner's main handler.
 */
package app.device;

import callback.Callback;
import app.core.MediaCodecHelper;
import app.model.TimeData;
import app.media.dispatch.DeviceAddress;
import health.FeatureSupport;
import app.model.PwdData;
import app.response.Options;
import app.task.SummaryNotifier;
import app.drasalia.PasswordResultCallback;

import android.content.Context;
import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public final class DeviceInfoHandler extends com.evmero.protocol.ProtocolOperator {
    /**
     * Any packet shorter than 20 bytes gets status 8 and every other field keeps its default. A
     * full packet fills the fields from fixed byte offsets 3 to 11, 18 and 19.
     */
    public static PwdData parseDeviceInfo(byte[] bArr) {
        String[] strArrC2 = com.evmero.protocol.util.PacketUtil.toHexDigits(bArr);
        PwdData pwdData = new PwdData();
        if (bArr.length < 20) {
            pwdData.mStatus = 8;
        } else {
            com.evmero.protocol.util.PacketUtil.parseHex(strArrC2[1] + strArrC2[2]);
            // The text for bytes 4 and 5 is joined with byte 4 first. If each entry holds two hex
            // digits, 0x01 and 0x2C give 0x012C, which is 300.
            pwdData.deviceNumber = Integer.parseInt(strArrC2[4] + strArrC2[5], 16);
            // The version parts are the hex text of bytes 6 to 8, joined with dots. The test
            // version adds byte 9 as a fourth part.
            pwdData.deviceVersion = strArrC2[6] + "." + strArrC2[7] + "." + strArrC2[8];
            pwdData.deviceTestVersion = strArrC2[6] + "." + strArrC2[7] + "." + strArrC2[8] + "." + strArrC2[9];
            byte b_l = bArr[3];
            byte b_l2 = bArr[10];
            byte b_l3 = bArr[11];
            byte b_l4 = bArr[18];
            byte b_l5 = bArr[19];
            // A byte 10 value other than 0 or 1 leaves hasDrinkingData at whatever a new PwdData
            // starts with.
            if (b_l2 == 0) {
                pwdData.hasDrinkingData = false;
            } else if (b_l2 == 1) {
                pwdData.hasDrinkingData = true;
            }
            final FeatureSupport featureSupport = FeatureSupport.UNSUPPORT;
            FeatureSupport featureSupport2 = FeatureSupport.SUPPORT_OPEN;
            final FeatureSupport featureSupport3 = FeatureSupport.SUPPORT_CLOSE;
            // Byte 11 maps 0 to SUPPORT_CLOSE, 1 to SUPPORT_OPEN and 2 to UNSUPPORT. Any other
            // value leaves liftWristBrightScreen unset.
            if (b_l3 != 0) {
                if (b_l3 == 1) {
                    pwdData.liftWristBrightScreen = featureSupport2;
                } else if (b_l3 == 2) {
                    pwdData.liftWristBrightScreen = featureSupport;
                }
            } else {
                pwdData.liftWristBrightScreen = featureSupport3;
            }
            // Unlike byte 11, bytes 18 and 19 treat 0 as UNSUPPORT, 1 as SUPPORT_OPEN, 2 as
            // SUPPORT_CLOSE and any other value as UNSUPPORT, so these two fields are always set.
            if (b_l4 != 0) {
                if (b_l4 == 1) {
                    pwdData.antiLost = featureSupport2;
                } else if (b_l4 == 2) {
                    pwdData.antiLost = featureSupport3;
                } else {
                    pwdData.antiLost = featureSupport;
                }
            } else {
                pwdData.antiLost = featureSupport;
            }
            if (b_l5 != 0) {
                if (b_l5 == 1) {
                    pwdData.wearingDetection = featureSupport2;
                } else if (b_l5 == 2) {
                    pwdData.wearingDetection = featureSupport3;
                } else {
                    pwdData.wearingDetection = featureSupport;
                }
            } else {
                pwdData.wearingDetection = featureSupport;
            }
            // For byte values 0 to 6 the status is the value plus one, so byte 4 gives status 5.
            // Anything else gives 8, the same code a short packet gets. That includes bytes of
            // 0x80 and above, which are negative as Java bytes.
            if (b_l == 1) {
                pwdData.mStatus = 2;
            } else if (b_l == 0) {
                pwdData.mStatus = 1;
            } else if (b_l == 3) {
                pwdData.mStatus = 4;
            } else if (b_l == 2) {
                pwdData.mStatus = 3;
            } else if (b_l == 5) {
                pwdData.mStatus = 6;
            } else if (b_l == 4) {
                pwdData.mStatus = 5;
            } else if (b_l == 6) {
                pwdData.mStatus = 7;
            } else {
                pwdData.mStatus = 8;
            }
        }
        return pwdData;
    }
    @Override
    public final void readPacket(byte[] bArr, Callback callback) {
        // The callback is cast before it is used, so it must be a PasswordResultCallback or null.
        // A null callback skips the notification, but in mode 0 the preferences are still written.
        switch (this.mode) {
            case 0:
                this.passwordCallback = (PasswordResultCallback) callback;
                PwdData pwdDataParseDeviceInfo = parseDeviceInfo(bArr);
                PasswordResultCallback qf = this.passwordCallback;
                if (qf != null) {
                    // Removes any queued message 9876 from the SDK's passwordTimeoutHandler, so
                    // once a reply arrives that message does not run.
                    Handler hand = com.evmero.protocol.SdkContext.getInstance().passwordTimeoutHandler;
                    if (hand != null) {
                        hand.removeMessages(9876);
                    }
                    SimpleDateFormat dateFmt = com.evmero.protocol.util.SessionLog.DATE_FORMAT;
                    Context ctx = com.evmero.protocol.SdkContext.appContext;
                    // Logs the device number as decimal text together with the four-part test
                    // version.
                    com.evmero.protocol.util.SessionLog.log(ctx, String.valueOf(pwdDataParseDeviceInfo.deviceNumber), pwdDataParseDeviceInfo.deviceTestVersion);
                    com.evmero.protocol.SdkContext.getInstance();
                    com.evmero.protocol.SdkContext manager = com.evmero.protocol.SdkContext.instance;
                    manager.getClass();
                    manager.getClass();
                    // The result is posted rather than delivered inline. A SummaryNotifier runs
                    // later on the owner's mainHandler with the parsed data, the callback's
                    // session id, result holder and label, and the constant 1.
                    qf.owner.mainHandler.post(new SummaryNotifier(qf.sessionId, qf.owner, qf.resultHolder, pwdDataParseDeviceInfo, qf.label, 1));
                }
                MediaCodecHelper helper = MediaCodecHelper.getInstance(super.appContext);
                helper.getClass();
                // These writes run on every mode-0 reply, even when there is no callback. The
                // device number is stored as decimal text.
                MediaCodecHelper.putStringPref(pwdDataParseDeviceInfo.deviceTestVersion, "info_device_version_test");
                MediaCodecHelper.putStringPref(pwdDataParseDeviceInfo.deviceVersion, "info_device_version_release");
                MediaCodecHelper.putStringPref("" + pwdDataParseDeviceInfo.deviceNumber, "info_device_number");
                MediaCodecHelper.putBooleanPref("is_have_drink_data", pwdDataParseDeviceInfo.hasDrinkingData);
                // Each recordStates call stores one FeatureSupport value under the two preference
                // keys passed with it.
                MediaCodecHelper.recordStates(pwdDataParseDeviceInfo.liftWristBrightScreen, "is_night_trun_wrist", "is_open_nightturn_setting");
                MediaCodecHelper.recordStates(pwdDataParseDeviceInfo.antiLost, "is_have_function_find_device", "is_open_find_device");
                MediaCodecHelper.recordStates(pwdDataParseDeviceInfo.wearingDetection, "is_have_function_check_wear", "is_open_check_wear");
                return;
            default:
                // Any mode other than 0 repeats the parsing of parseDeviceInfo inline, with the
                // same mappings and results. It only posts the result: it does not clear the
                // queued message, log or write preferences.
                this.passwordCallback = (PasswordResultCallback) callback;
                String[] strArrD = com.evmero.protocol.util.PacketUtil.toHexDigits(bArr);
                PwdData pwdData = new PwdData();
                if (bArr.length < 20) {
                    pwdData.mStatus = 8;
                } else {
                    com.evmero.protocol.util.PacketUtil.parseHex(strArrD[1] + strArrD[2]);
                    pwdData.deviceNumber = Integer.parseInt(strArrD[4] + strArrD[5], 16);
                    pwdData.deviceVersion = strArrD[6] + "." + strArrD[7] + "." + strArrD[8];
                    pwdData.deviceTestVersion = strArrD[6] + "." + strArrD[7] + "." + strArrD[8] + "." + strArrD[9];
                    byte b = bArr[3];
                    byte b2 = bArr[10];
                    byte b3 = bArr[11];
                    byte b4 = bArr[18];
                    byte b5 = bArr[19];
                    if (b2 == 0) {
                        pwdData.hasDrinkingData = false;
                    } else if (b2 == 1) {
                        pwdData.hasDrinkingData = true;
                    }
                    final FeatureSupport featureSupport = FeatureSupport.UNSUPPORT;
                    FeatureSupport featureSupport2 = FeatureSupport.SUPPORT_OPEN;
                    final FeatureSupport featureSupport3 = FeatureSupport.SUPPORT_CLOSE;
                    if (b3 == 0) {
                        pwdData.liftWristBrightScreen = featureSupport3;
                    } else if (b3 == 1) {
                        pwdData.liftWristBrightScreen = featureSupport2;
                    } else if (b3 == 2) {
                        pwdData.liftWristBrightScreen = featureSupport;
                    }
                    if (b4 == 0) {
                        pwdData.antiLost = featureSupport;
                    } else if (b4 == 1) {
                        pwdData.antiLost = featureSupport2;
                    } else if (b4 == 2) {
                        pwdData.antiLost = featureSupport3;
                    } else {
                        pwdData.antiLost = featureSupport;
                    }
                    if (b5 == 0) {
                        pwdData.wearingDetection = featureSupport;
                    } else if (b5 == 1) {
                        pwdData.wearingDetection = featureSupport2;
                    } else if (b5 == 2) {
                        pwdData.wearingDetection = featureSupport3;
                    } else {
                        pwdData.wearingDetection = featureSupport;
                    }
                    if (b == 1) {
                        pwdData.mStatus = 2;
                    } else if (b == 0) {
                        pwdData.mStatus = 1;
                    } else if (b == 3) {
                        pwdData.mStatus = 4;
                    } else if (b == 2) {
                        pwdData.mStatus = 3;
                    } else if (b == 5) {
                        pwdData.mStatus = 6;
                    } else if (b == 4) {
                        pwdData.mStatus = 5;
                    } else if (b == 6) {
                        pwdData.mStatus = 7;
                    } else {
                        pwdData.mStatus = 8;
                    }
                }
                // Without a callback the parsed data goes nowhere.
                PasswordResultCallback qf2 = this.passwordCallback;
                if (qf2 != null) {
                    qf2.owner.mainHandler.post(new SummaryNotifier(qf2.sessionId, qf2.owner, qf2.resultHolder, pwdData, qf2.label, 1));
                    return;
                }
                return;
        }
    }

    /**
     * The mode stays fixed for the handler's lifetime. The overrides test for 0 and 1.
     */
    public DeviceInfoHandler(int i) {
        super();
        this.mode = i;
    }

    @Override
    public void vp_a(DeviceAddress deviceAddress, String str, Options options, String str2, boolean z, boolean z2, TimeData timeData) {
        switch (this.mode) {
            case 0:
                super.vp_a(deviceAddress, str, options, str2, z, z2, timeData);

                // A null timeData is replaced by the current local time. Calendar months start at
                // 0, hence the +1.
                if (timeData == null) {
                    Calendar calendar = Calendar.getInstance();
                    timeData = new TimeData(calendar.get(1), calendar.get(2) + 1, calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13));
                }

                // str2 must be decimal text, or Integer.parseInt throws NumberFormatException.
                // After the 0xA1 header (-95), only elements 3 and 2 of the converted array are
                // sent, in that order. Byte 3 set to 0 marks the time-carrying form, while mode 1
                // sends 1.
                byte[] bArrK = com.evmero.protocol.util.PacketUtil.intToBytes(Integer.parseInt(str2, 10));
                byte[] bArr = new byte[20];
                bArr[0] = -95;
                bArr[1] = bArrK[3];
                bArr[2] = bArrK[2];
                bArr[3] = 0;

                byte[] by = new byte[7];
                int i = timeData.year;
                int i2 = timeData.month;
                int i3 = timeData.day;
                int i4 = timeData.hour;
                int i5 = timeData.minute;
                int i6 = timeData.second;
                // Year as two bytes taken from its zero-padded hex form
                String strHexString = Integer.toHexString(i);
                // The padded text splits into two byte pairs only when the year has exactly three
                // hex digits, that is 256 to 4095. For example, 2024 is 7e8, padded to 07e8,
                // giving 0x07 then 0xE8, high byte first.
                String str3 = "0" + strHexString;
                String s1 = str3.substring(0, 2);
                byte b1 = (com.evmero.protocol.util.PacketUtil.hexToBytes(s1))[0];
                String s2 = str3.substring(2, 4);
                byte b2 = (com.evmero.protocol.util.PacketUtil.hexToBytes(s2))[0];
                by[0] =  b1;
                by[1] =  b2;
                by[2] = (byte) ((short) i2 & 255);
                by[3] = (byte) ((short) i3 & 255);
                by[4] = (byte) ((short) i4 & 255);
                by[5] = (byte) ((short) i5 & 255);
                by[6] = (byte) ((short) i6 & 255);

                // Packet bytes 4 to 10 hold the year (two bytes), then month, day, hour, minute
                // and second, each of the last five masked to its low 8 bits.
                bArr[4] = b1;
                bArr[5] = b2;
                bArr[6] = by[2];
                bArr[7] = by[3];
                bArr[8] = by[4];
                bArr[9] = by[5];
                bArr[10] = by[6];

                // Bytes 11 and 14 carry z and z2 as 1 or 0. Bytes 15 to 19 stay zero.
                bArr[11] = z ? (byte) 1 : 0;
                // Byte 12 is always 1. The offset below uses getRawOffset, which leaves out
                // daylight saving. UTC+5:30 is 19,800,000 ms, which is 330 minutes or 22 steps.
                // UTC-8 gives -32, sent as 0xE0.
                bArr[12] = 1;
                // Time zone offset in 15-minute steps
                bArr[13] = (byte) (TimeZone.getDefault().getRawOffset() / 1000 / 60 / 15);
                bArr[14] = z2 ? (byte) 1 : 0;

                super.send(bArr, deviceAddress, str, options);
                break;
            default:
                super.vp_a(deviceAddress, str, options, str2, z, z2, timeData);
                break;
        }
    }

    /**
     * Replaced on every readPacket call by that call's callback, so only the latest one is used.
     */
    public PasswordResultCallback passwordCallback;

    /**
     * In the vp_a overrides, a value other than the one being checked only runs the superclass
     * method.
     */
    public final int mode;

    @Override
    public void vp_a(DeviceAddress deviceAddress, String str, Options options, String str2) {
        switch (this.mode) {
            case 1:
                super.vp_a(deviceAddress, str, options, str2);
                byte[] packet = com.evmero.protocol.util.PacketUtil.intToBytes(Integer.parseInt(str2, 10));
                // Mode 1 sends 13 bytes rather than 20. They are the 0xA1 header, elements 3 and 2
                // of the converted number, byte 3 set to 1, and bytes 4 to 12 left zero.
                byte[] data = new byte[13];
                data[0] = -95;
                data[1] = packet[3];
                data[2] = packet[2];
                data[3] = 1;
                super.send(data, deviceAddress, str, options);
                break;
            default:
                super.vp_a(deviceAddress, str, options, str2);
                break;
        }
    }

    @Override
    public void vp_a(DeviceAddress deviceAddress, String str, Options options, byte[] bArr) {
        switch (this.mode) {
            case 0:
                super.vp_a(deviceAddress, str, options, bArr);

                // Mode 0 forwards the caller's bytes unchanged after the superclass call, with no
                // length or header added.
                super.send(bArr, deviceAddress, str, options);
                break;
            default:
                super.vp_a(deviceAddress, str, options, bArr);
                break;
        }
    }
}
