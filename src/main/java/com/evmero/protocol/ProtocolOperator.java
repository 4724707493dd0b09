/*
 * Gives every protocol operator one write path and a catalogue of request methods with empty
 * bodies. send is the only method with logic: it resolves a null client to the selected watch in
 * SdkContext and writes to the WRITE characteristic of SERVICE. Subclasses such as
 * ManualDataOperator build their packets and call it. The request methods, the many vp_ overloads
 * among them, differ only by name and parameter types. Java picks one at compile time from the
 * arguments' static types, so a subclass must match the exact signature to replace it.
 */
package com.evmero.protocol;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import access.ReadCallback;
import access.WriteCallback;
import app.listener.Listener;
import app.listener.SyncListener;
import app.media.dispatch.DeviceAddress;
import app.model.AbstractPayload;
import app.model.BloodComposition;
import app.model.ConvertSession;
import app.model.DataConfig;
import app.model.FunctionSocialMsgData;
import app.model.TimeData;
import app.model.TimeSetting;
import app.params.DispatchParams;
import app.params.SignalConfig;
import app.response.Options;
import callback.Callback;
import config.ResponseCallback;
import contact.Contact;
import data.SettingData;
import health.DetectModel;
import health.DetectModelType;
import health.FallAlertType;
import health.FeatureSupport;
import health.HealthGoalType;
import health.ImageType;
import health.LampMode;
import health.SportType;
import health.TriggerMode;
import health.WorkMode;
import health.WorkoutAction;
import listener.DateListener;
import listener.DeviceListener;
import listener.IndexedCommandListener;
import listener.TimeCommandListener;
import listeners.ErrorCallback;
import listeners.ExtraCallback;
import listeners.ObjectCallback;
import model.AlarmClock;
import model.IdleNotice;
import model.InfoBlock;
import model.MarkCard;
import model.StepBlock;
import model.WeatherForecast;
import model.WeatherToday;
import readlistener.SegmentReadListener;
import readlistener.ToggleListener;
import request.ReadParams;
import response.OpenResponse;
import response.WriteResponse;
import setting.ConfigSetting;
import setting.ContactSetting;
import setting.DateTimeSetting;
import setting.HistorySetting;
import setting.ModeSetting;
import setting.TestSetting;
import setting.WomenSetting;

/**
 * Base of the watch SDK's protocol operators. Each operator serves one command family: its
 * request methods build packets and send them to the watch's write characteristic, and
 * readPacket(byte[], Callback) reads the packets the watch notifies for that family (the manager's
 * router, SdkContext, hands them over with the listener registered for them). A request an
 * operator does not serve does nothing here.
 */
public abstract class ProtocolOperator {
    /** The watch's data service and its write and notify characteristics. */
    public static final UUID SERVICE = UUID.fromString("7e3a0001-5bd2-4f6c-9e1d-2a6b3c9d0e11");
    public static final UUID WRITE = UUID.fromString("7e3a0002-5bd2-4f6c-9e1d-2a6b3c9d0e11");
    public static final UUID NOTIFY = UUID.fromString("7e3a0003-5bd2-4f6c-9e1d-2a6b3c9d0e11");

    /** The application context, for the SDK's preferences; set by whoever creates the operator. */
    public Context appContext;

    /**
     * Writes one request packet to the watch at mac through client; response hears whether the
     * watch took it (0) or not.
     */
    public void send(byte[] data, DeviceAddress client, String mac, Options response) {
        // A null client means the selected watch. Client and mac are both taken from SdkContext,
        // so any mac passed with a null client is ignored.
        if (client == null) {
            // The queued senders (SendQueue, SportDataHandler) name no watch: the selected one.
            client = SdkContext.client;
            mac = SdkContext.getInstance().mac;
        }
        // Every operator writes to the same SERVICE and WRITE pair, so only the packet bytes tell
        // the watch which command family a packet belongs to.
        client.write(mac, SERVICE, WRITE, data, response);
    }

    /**
     * Reads one packet of this operator's command family.
     */
    public void readPacket(byte[] data, Callback listener) {
    }

    /**
     * Sends the password check with the phone's time.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, String password, boolean is24Hour, boolean timed, TimeData time) {
    }

    /**
     * Sends the short password request.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, String password) {
    }

    /**
     * Sends raw bytes.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, byte[] data) {
    }

    /**
     * Takes no payload, so an override only needs to build its packet and pass client, mac and
     * response on to send.
     */
    public void readSocialMsgData(DeviceAddress client, String mac, Options response) {
    }

    /**
     * Separate from readSocialMsgData: overriding one leaves the other empty unless both are
     * overridden.
     */
    public void setSocialMsgData(DeviceAddress client, String mac, Options response, FunctionSocialMsgData settings) {
    }

    /**
     * readMessageCount takes a ReadCallback and writeMessageCount a WriteCallback, so a listener
     * written for one can't be passed to the other.
     */
    public void readMessageCount(DeviceAddress client, String mac, Options response, ReadCallback callback) {
    }

    public void writeMessageCount(DeviceAddress client, String mac, Options response, WriteCallback callback) {
    }

    public void readAppSwitches(DeviceAddress client, String mac, Options response) {
    }

    /**
     * The switch is named by an int id and its new state by a FeatureSupport value.
     */
    public void setAppSwitch(DeviceAddress client, String mac, Options response, int id, FeatureSupport state) {
    }

    /**
     * startTask, stopTask and queryTask share one parameter list, so only the name decides which
     * override runs, and each must be overridden on its own.
     */
    public void startTask(DeviceAddress client, String mac, Options response, ErrorCallback errorCallback) {
    }

    public void stopTask(DeviceAddress client, String mac, Options response, ErrorCallback errorCallback) {
    }

    public void queryTask(DeviceAddress client, String mac, Options response, ErrorCallback errorCallback) {
    }

    /**
     * Takes an ArrayList rather than a List, so a caller holding another kind of List must copy it
     * into an ArrayList first.
     */
    public void sendItems(DeviceAddress client, String mac, Options response, ArrayList items, ExtraCallback extraCallback) {
    }

    /**
     * requestItems reports through an ExtraCallback, while readItems reports through an
     * ObjectCallback.
     */
    public void requestItems(DeviceAddress client, String mac, Options response, ExtraCallback extraCallback) {
    }

    public void readItems(DeviceAddress client, String mac, Options response, ObjectCallback objectCallback) {
    }

    /*
     * The requests of the other operators (settings, measurements, records, reminders); each
     * operator overrides those it serves and calls these first.
     */

    public void dispatchMode(TimeData timeData, WorkMode workMode, DeviceAddress client, String mac, Options response, DispatchParams dispatchParams) {
    }

    public void readNext(DeviceAddress client, String mac, Options response) {
    }

    /**
     * z is a primitive boolean: a Boolean argument is unboxed at the call, and a null one throws
     * NullPointerException there.
     */
    public void sendSwitchCommand(boolean z, DeviceAddress client, String mac, Options response) {
    }

    public void sendTypeCommand(LampMode lampMode, DeviceAddress client, String mac, Options response) {
    }

    /**
     * serialIds is an int[], so ids held in an Integer list must be unboxed into an array first.
     */
    public void start(DeviceAddress client, String mac, Options response, int[] serialIds, boolean detailedAnalysis, ReadParams params) {
    }

    /**
     * Has the same parameters in the same order as stopMeasurement. Swapping z and z2 still
     * compiles, so their order has to be kept by hand.
     */
    public void startMeasurement(DeviceAddress client, String mac, Options response, boolean z, SignalConfig signalConfig, boolean z2) {
    }

    public void startRawDataSync(DeviceAddress client, String mac, Options response) {
    }

    /**
     * syncType is a plain int checked by nothing here; results go to the SyncListener.
     */
    public void startRead(DeviceAddress client, String mac, Options response, int syncType, SyncListener callback) {
    }

    public void stopMeasurement(DeviceAddress client, String mac, Options response, boolean z, SignalConfig signalConfig, boolean z2) {
    }

    /**
     * The two-payload form. It differs from the next overload only in arity, so the number of
     * payloads picks the method.
     */
    public void vp_a(AbstractPayload first, AbstractPayload second, DeviceAddress client, String mac, Options response) {
    }

    public void vp_a(AbstractPayload payload, DeviceAddress client, String mac, Options response) {
    }

    /**
     * index is an int; a long argument won't narrow to it without a cast.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, AlarmClock alarmClock, int index) {
    }

    /**
     * Boxed Boolean. No four-argument vp_a takes a primitive boolean, so true or false is boxed at
     * the call, and unlike vp_b's primitive form this one also accepts a null Boolean.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, Boolean flag) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, Boolean flag, BloodComposition composition) {
    }

    /**
     * A literal null as the fourth argument fits every single-object four-argument vp_a, String
     * and byte[] among them, so no most specific overload exists and the call doesn't compile;
     * cast the null to the type you want.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, ConfigSetting parameter) {
    }

    /**
     * Contact and ContactSetting are separate overloads, and the argument's static type, not its
     * runtime class, picks one.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, Contact parameter) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, ContactSetting parameter) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, ConvertSession convertSession) {
    }

    /**
     * commandType is a byte, and invocation doesn't narrow constants, so a literal such as 3 needs
     * a (byte) cast to reach this overload.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, ConvertSession requestData, byte commandType) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, DataConfig config) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, DateTimeSetting dateTime) {
    }

    /**
     * DetectModel and DetectModelType each have a vp_a and a vp_b form with the same list, making
     * four separate methods to override.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, DetectModel detectModel) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, DetectModelType detectModel) {
    }

    /**
     * timestamp is a long, so an int argument widens to it.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, FallAlertType havePeopleEvent, long timestamp) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, HealthGoalType healthGoalType) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, HistorySetting parameter) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, IdleNotice idleNotice) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, ImageType imageType) {
    }

    /**
     * InfoBlock also has vp_b, vp_c and vp_d forms with this same parameter list; each name is a
     * separate method.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, InfoBlock info) {
    }

    /**
     * Any List implementation fits. vp_c has the same shape under another name, and vp_a(List,
     * DeviceAddress, String, Options) puts the list first.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, List itemList) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, Listener listener) {
    }

    /**
     * Takes a raw Map, so keys and values of any type compile.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, Map map) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, MarkCard markCard) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, ModeSetting command) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, OpenResponse parameter) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, ResponseCallback responseCallback) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, SettingData settingData) {
    }

    /**
     * vp_b has the same SportType list, and the WorkoutAction overload takes SportType as its
     * second payload instead.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, SportType sportType) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, TestSetting parameter) {
    }

    /**
     * This and the next overload both take TimeData followed by a listener. A null listener needs
     * a cast to DateListener or TimeCommandListener to choose between them.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, TimeData timeData, DateListener dateListener) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, TimeData time, TimeCommandListener listener) {
    }

    /**
     * Inserting TriggerMode before the listener makes this a different arity from the
     * TimeCommandListener form above.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, TimeData time, TriggerMode mode, TimeCommandListener listener) {
    }

    /**
     * Both int[] overloads start with indices; arity and the listener type choose between them.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, int[] indices, SegmentReadListener listener) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, int[] indices, boolean flag, IndexedCommandListener listener) {
    }

    /**
     * Two booleans sit on either side of the ToggleListener; a call gives on first and flag last.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, boolean on, ToggleListener listener, boolean flag) {
    }

    /**
     * WeatherForecast and WeatherToday are separate overloads chosen by static type.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, WeatherForecast weatherForecast) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, WeatherToday weatherToday) {
    }

    public void vp_a(DeviceAddress client, String mac, Options response, WomenSetting parameter) {
    }

    /**
     * WorkoutAction comes before SportType here; the reverse order matches no overload.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, WorkoutAction workoutAction, SportType sportType) {
    }

    /**
     * The flag-first overload with WriteResponse has a different arity, so the two don't compete.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, WriteResponse parameter) {
    }

    /**
     * A primitive boolean followed by a DeviceListener, so passing a null Boolean would throw
     * NullPointerException when it is unboxed.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, boolean deviceFlag, DeviceListener callback) {
    }

    /**
     * The three StepBlock parameters share one type, so swapping them compiles; only their
     * position tells them apart.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, boolean entity, StepBlock firstBlock, StepBlock secondBlock, StepBlock thirdBlock) {
    }

    /**
     * tem is a float, so an int argument widens to it: (..., 36, true) resolves here.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, float tem, boolean entity) {
    }

    /**
     * A call with two int arguments resolves here, the second widening to long.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, int number, long time) {
    }

    /**
     * The list comes before client here; this is a different method from vp_a(client, mac,
     * response, List).
     */
    public void vp_a(List items, DeviceAddress client, String mac, Options response) {
    }

    /**
     * Text first, which keeps it apart from the password overload that takes the String last.
     */
    public void vp_a(String text, DeviceAddress client, String mac, Options response) {
    }

    /**
     * TimeSetting first; vp_b and vp_c have the same shape under their own names.
     */
    public void vp_a(TimeSetting timeSetting, DeviceAddress client, String mac, Options response) {
    }

    /**
     * flag then AbstractPayload; the overload below ends with a WriteResponse, which keeps the two
     * separate.
     */
    public void vp_a(boolean flag, AbstractPayload payload, DeviceAddress client, String mac, Options response) {
    }

    public void vp_a(boolean flag, DeviceAddress client, String mac, Options response, WriteResponse parameter) {
    }

    /**
     * The booleans come in order reconnect, bleOption, and the seven-argument form adds switchOn
     * and option; any swap among them compiles.
     */
    public void vp_a(boolean reconnect, boolean bleOption, DeviceAddress client, String mac, Options response) {
    }

    public void vp_a(boolean reconnect, boolean switchOn, boolean bleOption, boolean option, DeviceAddress client, String mac, Options response) {
    }

    /**
     * The only overload with no client, mac or response, so its signature gives a caller no way to
     * learn a write's result.
     */
    public void vp_a(byte[] value) {
    }

    /**
     * value comes first; vp_c has the same shape.
     */
    public void vp_a(int value, DeviceAddress client, String mac, Options response) {
    }

    /**
     * vp_aa to vp_az and the other three-argument vp_ methods share the bare (client, mac,
     * response) list, so only the name tells them apart.
     */
    public void vp_aa(DeviceAddress client, String mac, Options response) {
    }

    public void vp_ae(DeviceAddress client, String mac, Options response) {
    }

    public void vp_af(DeviceAddress client, String mac, Options response) {
    }

    public void vp_ag(DeviceAddress client, String mac, Options response) {
    }

    public void vp_ah(DeviceAddress client, String mac, Options response) {
    }

    public void vp_ai(DeviceAddress client, String mac, Options response) {
    }

    public void vp_aj(DeviceAddress client, String mac, Options response) {
    }

    public void vp_ak(DeviceAddress client, String mac, Options response) {
    }

    public void vp_al(DeviceAddress client, String mac, Options response) {
    }

    public void vp_am(DeviceAddress client, String mac, Options response) {
    }

    public void vp_ao(DeviceAddress client, String mac, Options response) {
    }

    public void vp_ap(DeviceAddress client, String mac, Options response) {
    }

    public void vp_aq(DeviceAddress client, String mac, Options response) {
    }

    public void vp_ar(DeviceAddress client, String mac, Options response) {
    }

    public void vp_as(DeviceAddress client, String mac, Options response) {
    }

    public void vp_at(DeviceAddress client, String mac, Options response) {
    }

    public void vp_ax(DeviceAddress client, String mac, Options response) {
    }

    public void vp_ay(DeviceAddress client, String mac, Options response) {
    }

    public void vp_az(DeviceAddress client, String mac, Options response) {
    }

    /**
     * The same shape as vp_a's one-payload form; overriding one doesn't cover the other.
     */
    public void vp_b(AbstractPayload payload, DeviceAddress client, String mac, Options response) {
    }

    public void vp_b(DeviceAddress client, String mac, Options response, DetectModel detectModel) {
    }

    public void vp_b(DeviceAddress client, String mac, Options response, DetectModelType detectModel) {
    }

    public void vp_b(DeviceAddress client, String mac, Options response, InfoBlock info) {
    }

    public void vp_b(DeviceAddress client, String mac, Options response, SportType sportType) {
    }

    public void vp_b(DeviceAddress client, String mac, Options response, TestSetting parameter) {
    }

    /**
     * A primitive boolean, unlike vp_a's boxed Boolean, so a null Boolean argument throws
     * NullPointerException at the call.
     */
    public void vp_b(DeviceAddress client, String mac, Options response, boolean bool) {
    }

    /**
     * The same parameters as vp_a(client, mac, response, byte[]), but a separate method to
     * override.
     */
    public void vp_b(DeviceAddress client, String mac, Options response, byte[] data) {
    }

    /**
     * number is an int, so byte, short and char arguments widen to it.
     */
    public void vp_b(DeviceAddress client, String mac, Options response, int number) {
    }

    public void vp_b(String text, DeviceAddress client, String mac, Options response) {
    }

    public void vp_b(TimeSetting timeSetting, DeviceAddress client, String mac, Options response) {
    }

    /**
     * The bare list continues through vp_bv, with the same (client, mac, response) shape as vp_aa.
     */
    public void vp_ba(DeviceAddress client, String mac, Options response) {
    }

    public void vp_bd(DeviceAddress client, String mac, Options response) {
    }

    public void vp_be(DeviceAddress client, String mac, Options response) {
    }

    public void vp_bh(DeviceAddress client, String mac, Options response) {
    }

    public void vp_bi(DeviceAddress client, String mac, Options response) {
    }

    public void vp_bj(DeviceAddress client, String mac, Options response) {
    }

    public void vp_bk(DeviceAddress client, String mac, Options response) {
    }

    public void vp_bm(DeviceAddress client, String mac, Options response) {
    }

    public void vp_br(DeviceAddress client, String mac, Options response) {
    }

    public void vp_bs(DeviceAddress client, String mac, Options response) {
    }

    public void vp_bt(DeviceAddress client, String mac, Options response) {
    }

    public void vp_bv(DeviceAddress client, String mac, Options response) {
    }

    /**
     * The third InfoBlock method after vp_a and vp_b.
     */
    public void vp_c(DeviceAddress client, String mac, Options response, InfoBlock info) {
    }

    /**
     * vp_c comes in both list-last and list-first forms, as vp_a does.
     */
    public void vp_c(DeviceAddress client, String mac, Options response, List list) {
    }

    public void vp_c(List items, DeviceAddress client, String mac, Options response) {
    }

    public void vp_c(TimeSetting timeSetting, DeviceAddress client, String mac, Options response) {
    }

    /**
     * The int-first form, matching the shape of vp_a(int value, ...).
     */
    public void vp_c(int value, DeviceAddress client, String mac, Options response) {
    }

    public void vp_cb(DeviceAddress client, String mac, Options response) {
    }

    public void vp_cc(DeviceAddress client, String mac, Options response) {
    }

    /**
     * vp_d is overloaded three ways, bare, with an InfoBlock and with an int level, and arity
     * picks the bare one.
     */
    public void vp_d(DeviceAddress client, String mac, Options response) {
    }

    public void vp_d(DeviceAddress client, String mac, Options response, InfoBlock info) {
    }

    /**
     * level is an int, so char and short arguments widen to it.
     */
    public void vp_d(DeviceAddress client, String mac, Options response, int level) {
    }

    public void vp_e(DeviceAddress client, String mac, Options response) {
    }

    /**
     * vp_e has a bare form and a primitive-boolean form.
     */
    public void vp_e(DeviceAddress client, String mac, Options response, boolean bool) {
    }

    public void vp_f(DeviceAddress client, String mac, Options response) {
    }

    /**
     * deviceFlag is primitive, so only a non-null Boolean can be passed here.
     */
    public void vp_f(DeviceAddress client, String mac, Options response, boolean deviceFlag) {
    }

    /**
     * From vp_h on, the remaining requests all take the bare (client, mac, response) list.
     */
    public void vp_h(DeviceAddress client, String mac, Options response) {
    }

    public void vp_k(DeviceAddress client, String mac, Options response) {
    }

    public void vp_l(DeviceAddress client, String mac, Options response) {
    }

    public void vp_n(DeviceAddress client, String mac, Options response) {
    }

    public void vp_o(DeviceAddress client, String mac, Options response) {
    }

    public void vp_p(DeviceAddress client, String mac, Options response) {
    }

    public void vp_q(DeviceAddress client, String mac, Options response) {
    }

    public void vp_r(DeviceAddress client, String mac, Options response) {
    }

    public void vp_s(DeviceAddress client, String mac, Options response) {
    }

    public void vp_t(DeviceAddress client, String mac, Options response) {
    }

    /**
     * None of the request methods here calls response, so without an override the caller's Options
     * never hears a result.
     */
    public void vp_u(DeviceAddress client, String mac, Options response) {
    }
}
