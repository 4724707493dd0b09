/*
 * Packets from the watch arrive at onNotify, which picks a reader by the unsigned first byte and
 * hands it the packet plus the listener or task held in the matching field, so those fields must
 * be set before packets come in. Most shared state is static and set from outside. The constructor
 * copies appContext into five readers, so appContext has to be assigned before the first
 * getInstance call. The password timeout travels as message 9876 on a main-looper Handler whose
 * handle runs listeners.pendingAction, and runAction kind 4 removes that message before anything
 * else.
 */
package com.evmero.protocol;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.UUID;

import app.core.AppSupport;
import app.core.MediaCodecHelper;
import app.device.DeviceInfoHandler;
import app.device.DeviceMessageHandler;
import app.device.HeartRateSyncer;
import app.device.SportSyncTask;
import app.drasalia.DataSyncTaskA;
import app.drasalia.DataSyncTaskB;
import app.drasalia.FunctionQueryCallback;
import app.registry.ListenerRegistry;
import device.DeviceSession;

/**
 * The watch SDK's manager, one per app (instance, getInstance()). It keeps the SDK's shared state
 * (the application context, the BLE client, the operators by name in registry), the selected watch
 * (mac) and its listeners, and routes every packet the watch notifies to the operator of its
 * command byte (byte 0) together with the listener registered for it.
 */
public final class SdkContext implements b8.NotifyListener {
    /** Command byte of the watch's feature packets (DeviceMessageHandler type 0). */
    public static final int FEATURES = 0xA7;

    public static Context appContext;
    public static SdkContext instance;
    public static MediaCodecHelper mediaCodecHelper;
    public static AppSupport appSupport;
    public static eb.SettingsHolder settings;
    public static b8.a_2 client;
    public static final OperatorRegistry registry = new OperatorRegistry();
    /** Set once the selected watch accepted the password, cleared before each check. */
    public static boolean passwordConfirmed;
    /** A reconnect is pending. */
    public static boolean reconnectPending;
    /** Bond and connect the watch over its classic (BR/EDR) transport whatever device type it reports. */
    public static boolean classicTransport;
    public static DeviceSession session;

    /**
     * Holds the listeners onNotify passes on (passwordListener, deviceListener, auxiliaryListener)
     * and the pendingAction that the password timeout runs.
     */
    public final ListenerRegistry listeners = new ListenerRegistry();
    /** Time the password check by its own timer (passwordTimeoutSeconds seconds). */
    public boolean ownPasswordTimer;
    public FunctionQueryCallback functionQueryCallback;
    /** Address of the selected watch. */
    public String mac;
    /** The selected watch's link is up. */
    public boolean linkUp;
    public LinkStatusListener linkStatusListener;
    public int K;
    public int L;
    public int passwordTimeoutSeconds = 10;
    public final hc.ProtocolState protocolState = new hc.ProtocolState();
    /** Runs the pending action when the password check times out (message 9876). */
    public final Handler passwordTimeoutHandler = new Handler(Looper.getMainLooper(), this::handle);
    public final ManualDataOperator manualData = new ManualDataOperator();
    public final SportSyncTask dispatcher = new SportSyncTask();
    public final HeartRateSyncer spo2Dispatcher = new HeartRateSyncer();
    public final DeviceMessageHandler features = new DeviceMessageHandler(0);
    public final DeviceMessageHandler socialMessages = new DeviceMessageHandler(2);
    public DataSyncTaskA syncTaskA;
    public DataSyncTaskB syncTaskB;

    public SdkContext() {
        // Copied once here, so an appContext assigned after the singleton exists never reaches
        // these readers.
        manualData.appContext = appContext;
        dispatcher.appContext = appContext;
        spo2Dispatcher.appContext = appContext;
        features.appContext = appContext;
        socialMessages.appContext = appContext;
    }

    /**
     * Tells the selected watch that the SDK information the server returned names no basic
     * functions (MultiHandler.updateInfo); response hears whether the watch took it. The tree
     * holds no layout for this packet: it is the command byte 0xB6 alone in the 20-byte frame of
     * the watch's other requests.
     */
    public final void sendPacket(app.response.Options response) {
        byte[] packet = new byte[20];
        packet[0] = (byte) 0xB6;
        features.send(packet, client, mac, response);
    }

    public static SdkContext getInstance() {
        // Created lazily on the first call; every later call returns that same object until
        // instance is reassigned.
        if (instance == null) {
            instance = new SdkContext();
        }
        return instance;
    }

    /**
     * Sets the SDK up for context: the named operators and the settings session.
     */
    public static void init(Context context) {
        DeviceInfoHandler password = new DeviceInfoHandler(0);
        password.appContext = context;
        // The key must stay identical to the one onNotify passes to registry.a for 0xA1, spelling
        // included.
        registry.operators.put("pwd_comfirm_oprate", password);
        // The session is built from AppSupport.getInstance(context) rather than from the static
        // appSupport field.
        session = new DeviceSession(AppSupport.getInstance(context));
    }

    boolean handle(Message message) {
        // Other message codes and a null pendingAction are ignored; returning true marks every
        // message as handled, so the Handler does nothing further with it.
        if (message.what == 9876 && listeners.pendingAction != null) {
            listeners.pendingAction.run();
        }
        return true;
    }

    /**
     * Runs an action on the selected watch. Kind 4 disconnects it and stops the history timers.
     */
    public final void runAction(SdkAction action) {
        // Every other kind falls through with no effect.
        if (action.kind == 4) {
            // Removing the queued timeout first stops pendingAction from firing once the watch is
            // let go.
            passwordTimeoutHandler.removeMessages(9876);
            if (dispatcher.timeoutTimer != null) {
                dispatcher.timeoutTimer.cancel();
            }
            if (spo2Dispatcher.timer != null) {
                spo2Dispatcher.timer.cancel();
            }
            // Without a client or a selected mac nothing is passed to client.b, though the timers
            // above are still stopped.
            if (client != null && mac != null) {
                client.b(mac);
            }
        }
    }

    @Override
    public final void onNotify(UUID service, UUID characteristic, byte[] value) {
        // A null or empty notification carries no command byte and is dropped.
        if (value == null || value.length == 0) {
            return;
        }
        // Masking with 0xFF makes the byte unsigned, so 0xA1 arrives as 161 and matches its case
        // rather than the signed -95.
        switch (value[0] & 0xFF) {
            case 0xA1:
                registry.a("pwd_comfirm_oprate").readPacket(value, listeners.passwordListener);
                return;
            case FEATURES:
                features.readPacket(value, listeners.deviceListener);
                return;
            case 0xAD:
                socialMessages.readPacket(value, listeners.auxiliaryListener);
                return;
            case 0xD1:
                dispatcher.readPacket(value, syncTaskB);
                return;
            case 0xDF:
                spo2Dispatcher.readPacket(value, syncTaskA);
                return;
            // Case labels must all differ, so ManualDataOperator.COMMAND cannot equal any byte
            // above or the switch does not compile.
            case ManualDataOperator.COMMAND:
                manualData.readPacket(value, functionQueryCallback);
                return;
            default:
        }
    }
}
