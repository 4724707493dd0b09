/*
 * Handles watch import calls that arrive through onMethodCall. Short calls read or write an
 * encrypted, per-account record of the saved watch. Long calls scan, connect and read against the
 * watch SDK. Only one long call runs at a time: its result object is held in pendingResult and
 * answered once, either with readings by finishImport or finishIfCurrent, or with a code and
 * message by failOperation. A generation counter ties timers and callbacks to the operation that
 * started them. resetOperation bumps the counter, drops posted main-thread work, stops any active
 * scan or connect, and clears retry and account state.
 */
package app.drasalia;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.solradex.tarumt.solradex.MainActivity;
import com.evmero.protocol.model.datas.AIDeviceConfigBean;

import app.health.bridge.HealthBridge;
import task.TaskCallback;
import app.health.workout.KindComparator;

import app.device.LastSessionCache;
import app.device.ConnectLog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.model.OriginData;
import app.model.OriginData3;
import app.model.TimeData;
import app.core.AppSupport;
import app.core.MediaCodecHelper;
import health.MeasureType;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Fields below hold the state of the single current operation. Callbacks check it through the
 * generation they captured when they were created.
 */
public final class WatchImportHandler implements zc.n_2 {

    /**
     * Supplies the application context, the permission checks and the registration of
     * permissionLauncher.
     */
    public final MainActivity activity;
    /**
     * Its Z method starts a permission request. pendingRetry holds the task to run once the
     * outcome arrives.
     */
    public final f.f_2 permissionLauncher;

    /**
     * Timeouts and scan completion are posted here. resetOperation removes every callback on this
     * handler, so anything posted here belongs to the current operation.
     */
    public final android.os.Handler mainHandler = new android.os.Handler(
            android.os.Looper.getMainLooper()
    );

    /**
     * Bumped when a long call starts and again in resetOperation. A callback that captured an
     * older value no longer matches, so it cannot answer a newer call.
     */
    public int generation;
    /**
     * Non-null while a long call is running, and new long calls are refused as busy until then.
     * Every completion path clears it before answering, so each call is answered at most once.
     */
    public yc.i_2 pendingResult;
    /**
     * Task for a call that is waiting on the permission request.
     */
    public WatchReadTask pendingRetry;
    /**
     * Account of the running call. A forget for this same account cancels that call first.
     */
    public String activeAccountId;
    /**
     * Per-instance guard. The SDK's global setup is guarded separately by its static appContext.
     */
    public boolean sdkInitialized;
    /**
     * Tells resetOperation that a connect must be stopped.
     */
    public boolean connecting;
    /**
     * Tells resetOperation that the SDK search must be stopped.
     */
    public boolean scanActive;

    /**
     * Stores one encrypted JSON record per account, keyed by HealthBridge.keyFor(accountId).
     */
    public final HealthBridge connectionStorage;
    public int maxRetries = 3;

    /**
     * Builds the storage over the activity and registers the permission launcher through
     * activity.n, passing a CallbackDispatcher bound to this handler.
     */
    public WatchImportHandler(MainActivity activity) {
        this.activity = activity;
        connectionStorage = new HealthBridge(activity);
        permissionLauncher = activity.n(
                new d2.c0_2(2),
                new CallbackDispatcher(this, 0)
        );
    }

    /**
     * Turns one history row into readings. The row's date, hour and minute are read in the system
     * time zone and converted to epoch milliseconds with zero seconds. For example, hour 7 and
     * minute 30 give 07:30 local time on row.date. Two rows in the same minute therefore share a
     * key, and the later row replaces the earlier one.
     */
    public static final void addOriginReading(
            Ref.IntRef originRows,
            LinkedHashMap readings,
            boolean glucoseSupported,
            OriginData row
    ) {
        // Counted before parsing, so the originRows diagnostic includes rows that are skipped
        // later.
        originRows.element++;
        try {
            TimeData time = row.mTime;
            long at = LocalDate.parse(row.date)
                    .atTime(time.hour, time.minute)
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli();
            // Blood pressure is kept only when the stored is_have_function_bp flag is set.
            // finishImport applies the same test to supportedTypes.
            if (AppSupport.getSpBoolean("is_have_function_bp")) {
                putBloodPressure(readings, at, row.highValue, row.lowValue);
            }
            // Only OriginData3 rows carry glucose. Plain OriginData rows add at most a blood
            // pressure reading.
            if (row instanceof OriginData3) {
                putBloodGlucose(glucoseSupported, readings, at, ((OriginData3) row).bloodGlucose);
            }
        } catch (Exception e) {
            // Rows with an unreadable date are skipped
        }
    }

    /**
     * Keys by metric and instant. For at=1000 with 120/80, the key is "BLOOD_PRESSURE:1000" and
     * the value is a map holding at=1000, metric, value=120 and secondary=80. A later put with the
     * same key replaces the value but keeps the first entry's place in the LinkedHashMap.
     */
    public static final void putBloodPressure(
            LinkedHashMap readings,
            long at,
            int systolic,
            int diastolic
    ) {
        // Both numbers must be positive. A row of 120/0 adds nothing.
        if (systolic > 0 && diastolic > 0) {
            readings.put(
                    "BLOOD_PRESSURE:" + at,
                    MapsKt.mapOf(
                            new Pair("at", at),
                            new Pair("metric", "BLOOD_PRESSURE"),
                            new Pair("value", systolic),
                            new Pair("secondary", diastolic)
                    )
            );
        }
    }

    /**
     * The metric prefix in the key differs from blood pressure, so a pressure and a glucose
     * reading at the same instant are both kept.
     */
    public static final void putBloodGlucose(
            boolean glucoseSupported,
            LinkedHashMap readings,
            long at,
            double value
    ) {
        // Only finite, positive values are kept
        if (glucoseSupported
                && Math.abs(value) <= Double.MAX_VALUE
                && !(value <= 0.0)) {
            readings.put(
                    "BLOOD_GLUCOSE:" + at,
                    MapsKt.mapOf(
                            new Pair("at", at),
                            new Pair("metric", "BLOOD_GLUCOSE"),
                            new Pair("value", value)
                    )
            );
        }
    }

    /**
     * Builds the full import answer: device name, diagnostics, sorted readings, and the metrics
     * that could appear. Delivery depends only on pendingResult still being set. It does not
     * compare generations.
     */
    public static final void finishImport(
            WatchImportHandler handler,
            String deviceName,
            AppSupport settings,
            Ref.IntRef originRows,
            Ref.IntRef manualPressureRows,
            Ref.IntRef manualGlucoseRows,
            LinkedHashMap readings,
            boolean glucoseSupported
    ) {
        Pair deviceNamePair = new Pair("deviceName", deviceName);
        // True when the SDK reports at least one supported measurement function.
        Pair manualSupportedPair = new Pair(
                "manualHistorySupported",
                AppSupport.getSupportedFunctions().size() > 0
        );
        Object manualTypes;
        // manualTypes holds the enum names of the supported MeasureType entries, in list order.
        // For example, two entries give two names, and an empty list gives an empty list.
        if (AppSupport.getSupportedFunctions().size() > 0) {
            ArrayList types = AppSupport.getSupportedFunctions();
            // Pre-sizes the list to the source size; collectionSizeOrDefault gives 10 only when
            // the source is not a Collection.
            ArrayList typeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
            manualTypes = typeNames;
            int count = types.size();
            int index = 0;
            while (index < count) {
                Object type = types.get(index);
                index++;
                typeNames.add(((MeasureType) type).name());
            }
        } else {
            manualTypes = CollectionsKt.emptyList();
        }
        // These counts let the receiver see how many rows arrived compared with how many readings
        // came out.
        Map diagnostics = MapsKt.mapOf(
                manualSupportedPair,
                new Pair("manualTypes", manualTypes),
                new Pair(
                        "originProtocolVersion",
                        AppSupport.getOriginProtocolVersion()
                ),
                new Pair("originRows", originRows.element),
                new Pair(
                        "manualPressureRows",
                        manualPressureRows.element
                ),
                new Pair(
                        "manualGlucoseRows",
                        manualGlucoseRows.element
                )
        );
        Collection values = readings.values();
        // sortedWith returns a new list ordered by KindComparator(3), so the readings map itself
        // is not reordered.
        List sortedReadings = CollectionsKt.sortedWith(
                (Iterable) values,
                new KindComparator(3)
        );
        // Uses the same conditions as addOriginReading. A type can be listed here even when no
        // reading of it was found.
        ArrayList supportedTypes = new ArrayList();
        if (AppSupport.getSpBoolean("is_have_function_bp")) {
            supportedTypes.add("BLOOD_PRESSURE");
        }
        if (glucoseSupported) {
            supportedTypes.add("BLOOD_GLUCOSE");
        }
        Map value = MapsKt.mapOf(
                deviceNamePair,
                new Pair("diagnostics", diagnostics),
                new Pair("readings", sortedReadings),
                new Pair("supportedTypes", supportedTypes)
        );
        // The result is taken and cleared, and state is reset, before it is answered. Anything the
        // answer triggers then sees no pending call and a new generation.
        yc.i_2 completion = handler.pendingResult;
        if (completion == null) {
            return;
        }
        handler.pendingResult = null;
        handler.resetOperation();
        completion.c(value);
    }

    /**
     * Answers with the readings in insertion order, unsorted and without the diagnostics wrapper.
     * It does so only when the caller's generation still matches, so a timer or listener from a
     * reset operation does nothing.
     */
    public static final void finishIfCurrent(
            WatchImportHandler handler,
            int operationGeneration,
            LinkedHashMap readings
    ) {
        if (handler.generation == operationGeneration
                && handler.pendingResult != null) {
            Collection values = readings.values();
            List value = CollectionsKt.toList((Iterable) values);
            yc.i_2 completion = handler.pendingResult;
            if (completion != null) {
                handler.pendingResult = null;
                handler.resetOperation();
                completion.c(value);
            }
        }
    }

    /**
     * Does nothing when no call is pending, so repeated failures are harmless. Only the code is
     * logged; the message goes to the caller through b.
     */
    public final void failOperation(String code, String message) {
        yc.i_2 error = pendingResult;
        if (error == null) {
            return;
        }
        Log.w("HealthGuideWatch", "Watch operation failed: " + code);
        pendingResult = null;
        resetOperation();
        error.b(code, message, null);
    }

    /**
     * The global setup runs only while the SDK's static appContext is null. A second handler finds
     * it already set and only marks itself initialized.
     */
    public final void ensureSdkInitialized() {
        if (sdkInitialized) return;
        com.evmero.protocol.SdkContext.getInstance();
        Context applicationContext = activity.getApplicationContext();
        // One-time setup of the watch SDK's shared state
        if (com.evmero.protocol.SdkContext.appContext == null) {
            com.evmero.protocol.SdkContext.appContext = applicationContext.getApplicationContext();
            com.evmero.protocol.SdkContext.instance = new com.evmero.protocol.SdkContext();
            com.evmero.protocol.SdkContext.mediaCodecHelper = MediaCodecHelper.getInstance(com.evmero.protocol.SdkContext.appContext);
            AppSupport sdkSettings = com.evmero.protocol.SdkContext.appSupport =
                    AppSupport.getInstance(com.evmero.protocol.SdkContext.appContext);
            com.evmero.protocol.SdkContext.settings = new eb.SettingsHolder(
                    13,
                    sdkSettings,
                    com.evmero.protocol.SdkContext.appContext
            );
            com.evmero.protocol.SdkContext.client = new b8.a_2(applicationContext);
            a.a_2.a_3 = com.evmero.protocol.SdkContext.appContext;
            com.evmero.protocol.SdkContext.registry.h = applicationContext;
            com.evmero.protocol.SdkContext.init(com.evmero.protocol.SdkContext.appContext);
            // Concatenating with "" turns a null Build field into the text "null" rather than
            // throwing.
            String phoneModel = Build.MODEL + "";
            String phoneVersion = Build.VERSION.RELEASE + "";
            String apiLevel = "" + Build.VERSION.SDK_INT;
            MediaCodecHelper.putStringPref(phoneModel, "info_phone_model");
            MediaCodecHelper.putStringPref(phoneVersion, "info_phone_version");
            MediaCodecHelper.putStringPref(apiLevel, "info_phone_google_api_level");
            MediaCodecHelper.putStringPref("2.3.96.15", "info_sdk_protocol_version");
        }
        // Set in both branches, so later calls skip the SDK lookup entirely.
        sdkInitialized = true;
    }

    /**
     * Starts a connection to the watch given by address, name and pin. The outcome arrives later
     * through the callbacks built here, all of which carry this operation's generation.
     */
    public final void connectWatch(zc.m_2 call) {
        String address = (String) call.a("address");
        if (address == null) {
            address = "";
        }
        String name = (String) call.a("name");
        if (name == null) {
            name = "";
        }
        String pin = (String) call.a("pin");
        if (pin == null) {
            // A missing PIN defaults to "0000", which passes the check below. The remember call
            // instead defaults to "", which fails.
            pin = "0000";
        }
        // checkBluetoothAddress accepts only the upper-case colon form, so "00:11:22:AA:BB:CC"
        // passes and the lower-case form fails. The pattern must match the whole PIN: "0123"
        // passes, while "123" and "12345" fail.
        if (!(BluetoothAdapter.checkBluetoothAddress(
                address
        )
                && Pattern.compile("[0-9]{4}").matcher(pin).matches())) {
            failOperation(
                    "invalid_watch",
                    "Select a watch and enter its four-digit PIN."
            );
            return;
        }
        ensureSdkInitialized();
        // Set before any SDK call, so a reset during the connect also runs SdkAction(4).
        connecting = true;
        // Not incremented here, because onMethodCall already bumped the generation when it claimed
        // the call.
        int operationGeneration = generation;
        // A 90-second timer holding this generation. resetOperation removes it when the call ends
        // earlier.
        mainHandler.postDelayed(
                new WatchStateNotifier(operationGeneration, this, 0),
                90000L
        );
        com.evmero.protocol.SdkContext manager = com.evmero.protocol.SdkContext.getInstance();
        TaskCallback connectCallback = new TaskCallback(
                this,
                operationGeneration,
                2
        );
        // Receives the PIN and name for the pairing step of this connect.
        ResultConsumer pairingCallback = new ResultConsumer(
                this,
                operationGeneration,
                pin,
                name
        );
        // The manager's mac and listener are swapped under its own lock.
        synchronized (manager) {
            // Without SDK context, the else path below posts ConnectionErrorRunnable with -111 for
            // this generation.
            if (com.evmero.protocol.SdkContext.appContext != null) {
                boolean noPreviousWatch = TextUtils.isEmpty(manager.mac);
                BluetoothDevice device = null;
                // Detach the listener of the previously selected watch
                if (!noPreviousWatch) {
                    String previousAddress = manager.mac;
                    com.evmero.protocol.LinkStatusListener previousListener = manager.linkStatusListener;
                    com.evmero.protocol.SdkContext.client.c(previousAddress, previousListener);
                    manager.linkStatusListener = null;
                }
                com.evmero.protocol.SdkContext.classicTransport = false;
                // The new address is written to both the manager and its protocol state before the
                // connect starts.
                manager.mac = address;
                manager.protocolState.address = address;
                // Clears the stored AIDeviceConfigBean so nothing from an earlier watch is carried
                // over.
                hc.AiConfigHolder.instance.setConfig((AIDeviceConfigBean) null);
                String currentAddress = manager.mac;
                BluetoothManager bluetoothManager;
                // The BluetoothManager is looked up once and then kept in a static field.
                if (t8.a_2.g()) {
                    if (t8.a_2.b == null) {
                        t8.a_2.b = (BluetoothManager) a.a_2.a_3.getSystemService(
                                "bluetooth"
                        );
                    }
                    bluetoothManager = t8.a_2.b;
                } else {
                    bluetoothManager = null;
                }
                // -1 stands for an unknown state, when there is no Bluetooth manager or the query
                // throws.
                int connectionState;
                if (bluetoothManager != null) {
                    try {
                        if (!TextUtils.isEmpty(currentAddress)) {
                            BluetoothAdapter adapter = t8.a_2.e();
                            if (adapter != null) {
                                device = adapter.getRemoteDevice(currentAddress);
                            }
                        }
                        // Profile 7 is GATT
                        connectionState = bluetoothManager.getConnectionState(
                                device,
                                7
                        );
                    } catch (Throwable e) {
                        t8.a_2.d(e);
                        connectionState = -1;
                    }
                } else {
                    connectionState = -1;
                }
                // State 2 means the watch is already connected, by its companion app for one.
                // The connect still runs: only it opens this SDK's link and data channel, and
                // the pending call waits for its outcome.
                String ignoredTag = j8.h_2.K;
                j8.g_2.a.I = false;
                e8.a_2 options = new e8.a_2();
                options.s = 3;
                options.t = 3;
                options.u = 30000;
                options.v = 20000;
                // Asynchronous: WatchConnectResponse carries the manager, name, address and both
                // callbacks, and this method returns before the outcome is known.
                com.evmero.protocol.SdkContext.client.a(
                        address,
                        options,
                        new com.evmero.protocol.WatchConnectResponse(
                                manager,
                                name,
                                address,
                                pairingCallback,
                                connectCallback
                        )
                );
                // Resets the five is_detecting_* flags so the new session starts with none set.
                MediaCodecHelper.putBooleanPref("is_detecting_rate", false);
                MediaCodecHelper.putBooleanPref("is_detecting_bp", false);
                MediaCodecHelper.putBooleanPref("is_detecting_spo2h", false);
                MediaCodecHelper.putBooleanPref("is_detecting_ftg", false);
                MediaCodecHelper.putBooleanPref("is_detecting_beath", false);
                int ignoredFlag = ConnectLog.level;
                // Empties the cached values of the last session.
                LastSessionCache.instance.values.clear();
                // The old listener was detached above, so a fresh LinkStatusListener is registered
                // for the new mac.
                if (manager.linkStatusListener == null) {
                    com.evmero.protocol.LinkStatusListener listener = manager.linkStatusListener =
                            new com.evmero.protocol.LinkStatusListener(manager);
                    String listenerAddress = manager.mac;
                    com.evmero.protocol.SdkContext.client.h(listenerAddress, listener);
                }
                hc.ProtocolState protocolState = manager.protocolState;
                protocolState.h = manager.K;
                protocolState.i = manager.L;
                // Returning here skips the error post, which is only for a missing SDK context.
                return;
            }
            mainHandler.post(
                    new ConnectionErrorRunnable(operationGeneration, this, -111, false)
            );
        }
    }

    /**
     * The generation is bumped first, then every posted callback is removed, including the connect
     * timeout and the scan completion. Each flag is cleared before its SDK call, and each call
     * sits in its own try, so a throwing stop call neither blocks the rest of the reset nor runs
     * again on the next reset.
     */
    public final void resetOperation() {
        generation += 1;
        mainHandler.removeCallbacksAndMessages(null);
        pendingRetry = null;
        activeAccountId = null;
        if (scanActive) {
            scanActive = false;
            try {
                com.evmero.protocol.SdkContext.getInstance();
                com.evmero.protocol.SdkContext.client.g();
            } catch (Exception ignored) {
            }
        }
        if (connecting) {
            connecting = false;
            try {
                com.evmero.protocol.SdkContext.getInstance().runAction(new com.evmero.protocol.SdkAction(4));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Scans for readings. Results go through MeasureResultListener into the readings map, and
     * after 10 seconds HistorySaveRunnable is handed the same map and generation. When t8.a_2.g()
     * is false, the request carries an empty task list.
     */
    public final void startScan() {
        ensureSdkInitialized();
        LinkedHashMap<String, Map<String, Object>> readings =
                new LinkedHashMap<>();
        int operationGeneration = generation;
        scanActive = true;
        com.evmero.protocol.SdkContext manager = com.evmero.protocol.SdkContext.getInstance();
        MeasureResultListener listener = new MeasureResultListener(
                this,
                operationGeneration,
                readings
        );
        ArrayList searchTasks = new ArrayList<>();
        if (t8.a_2.g()) {
            p8.h_2 searchTask = new p8.h_2();
            searchTask.s = 2;
            searchTask.t = 8000;
            searchTasks.add(searchTask);
        }
        p8.f_2 request = new p8.f_2();
        request.s = searchTasks;
        com.evmero.protocol.SdkContext.client.i(
                request,
                new com.evmero.protocol.SearchResultForwarder(manager, listener)
        );
        Runnable completion = new HistorySaveRunnable(
                this,
                operationGeneration,
                readings,
                0
        );
        // If the operation is cancelled first, resetOperation removes this callback.
        mainHandler.postDelayed(completion, 10000L);
    }

    /**
     * There are three groups of calls: cancel, storage calls that answer at once, and long watch
     * calls that claim pendingResult.
     */
    @Override
    public final void onMethodCall(zc.m_2 call, zc.o result) {
        switch (call.a) {
            // Any pending call is answered as cancelled, and this caller is always answered with
            // null, even when nothing was running.
            case "cancel":
                failOperation(
                        "cancelled",
                        "Watch import was cancelled."
                );
                resetOperation();
                ((yc.i_2) result).c(null);
                break;
            // All four storage calls need an accountId. Any exception in this branch, such as a
            // missing id, bad input, a wrong argument type or a JSON error, gives the same
            // connection_storage error.
            case "connection":
            case "remember":
            case "markSynced":
            case "forget":
                try {
                    String accountId = (String) call.a("accountId");
                    if (accountId == null) {
                        throw new IllegalArgumentException();
                    }
                    switch (call.a) {
                        // Returns null when nothing is saved. Otherwise returns address, name, and
                        // lastSync, which is null if the watch was never synced. The PIN is not
                        // returned.
                        case "connection": {
                            JSONObject record =
                                    connectionStorage.loadEncryptedJson(
                                    accountId
                            );
                            Map value = record == null
                                    ? null
                                    : MapsKt.mapOf(
                                    new Pair(
                                            "address",
                                            record.getString("address")
                                    ),
                                    new Pair(
                                            "name",
                                            record.getString("name")
                                    ),
                                    new Pair(
                                            "lastSync",
                                            record.has("lastSync")
                                                    ? Long.valueOf(
                                                    record.getLong(
                                                            "lastSync"
                                                    )
                                            )
                                                    : null
                                    )
                            );
                            ((yc.i_2) result).c(value);
                            break;
                        }
                        case "remember": {
                            String address = (String) call.a("address");
                            if (address == null) {
                                address = "";
                            }
                            String name = (String) call.a("name");
                            if (name == null) {
                                name = "";
                            }
                            String pin = (String) call.a("pin");
                            if (pin == null) {
                                pin = "";
                            }

                            // A valid address, a name that is not blank, is at most 80 characters
                            // and has no NUL character, and a four-digit PIN are all required. An
                            // 81-character name is rejected.
                            if (!BluetoothAdapter.checkBluetoothAddress(
                                    address
                            )) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (StringsKt.isBlank(name)
                                    || name.length() > 80
                                    || name.indexOf(0) >= 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (!Pattern.compile("[0-9]{4}").matcher(pin).matches()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }

                            // The record is replaced whole, so remembering a watch again drops any
                            // earlier lastSync.
                            connectionStorage.saveEncryptedJson(
                                    accountId,
                                    new JSONObject(
                                            MapsKt.mapOf(
                                            new Pair(
                                                    "address",
                                                    address
                                            ),
                                            new Pair(
                                                    "name",
                                                    name
                                            ),
                                            new Pair(
                                                    "pin",
                                                    pin
                                            )
                                    )
                            )
                            );
                            ((yc.i_2) result).c(null);
                            break;
                        }
                        // Needs an existing record. A null or non-numeric at fails the cast, and
                        // all other fields are kept.
                        case "markSynced": {
                            JSONObject record =
                                    connectionStorage.loadEncryptedJson(
                                    accountId
                            );
                            if (record == null) {
                                throw new IllegalStateException();
                            }
                            record.put(
                                    "lastSync",
                                    ((Number) call.a("at"))
                                            .longValue()
                            );
                            connectionStorage.saveEncryptedJson(
                                    accountId,
                                    record
                            );
                            ((yc.i_2) result).c(null);
                            break;
                        }
                        // A running call for this same account is cancelled before its record is
                        // deleted.
                        case "forget":
                            if (Objects.equals(activeAccountId, accountId)) {
                                failOperation(
                                        "cancelled",
                                        "Watch import was cancelled."
                                );
                                resetOperation();
                            }
                            // commit writes synchronously and returns false when the write fails.
                            // A false result becomes the storage error below.
                            boolean removed = ((SharedPreferences) connectionStorage.preferences)
                                    .edit()
                                    .remove(HealthBridge.keyFor(accountId))
                                    .commit();
                            if (!removed) {
                                throw new IllegalStateException("Check failed.");
                            }
                            ((yc.i_2) result).c(null);
                            break;
                    }
                } catch (Exception e) {
                    ((yc.i_2) result).b(
                            "connection_storage",
                            "The saved watch connection could not be opened. Disconnect and reconnect your watch.",
                            null
                    );
                }
                break;
            default:
                // Names outside the four long calls are answered through result.a().
                if (!Arrays.asList(
                    "scan",
                    "readBloodPressure",
                    "readHistory",
                    "readConnected"
                ).contains(call.a)) {
                    ((yc.i_2) result).a();
                    return;
                }
                // Only one long call can run, so a second is refused while pendingResult is set.
                if (pendingResult != null) {
                    ((yc.i_2) result).b(
                            "busy",
                            "A watch operation is already running.",
                            null
                    );
                    return;
                }
                // Claims the operation. Bumping the generation here makes callbacks from any
                // earlier operation stale.
                pendingResult = (yc.i_2) result;
                generation += 1;
                activeAccountId = (String) call.a("accountId");
                // The task is either run now or kept until the permission request returns.
                WatchReadTask retry = new WatchReadTask(this, call);
                // From Android 12 (API 31, S) the Bluetooth scan and connect permissions are
                // needed. Earlier versions need fine location.
                String[] permissions = android.os.Build.VERSION.SDK_INT
                        >= android.os.Build.VERSION_CODES.S
                        ? new String[] {
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                }
                        : new String[] {
                    Manifest.permission.ACCESS_FINE_LOCATION
                };
                boolean hasPermissions = true;
                // Stops at the first permission that is not granted.
                for (String permission : permissions) {
                    if (a.a_2.h(
                            activity,
                            permission
                    )
                            != PackageManager.PERMISSION_GRANTED) {
                        hasPermissions = false;
                        break;
                    }
                }
                if (hasPermissions) {
                    retry.invoke();
                } else if (call.a.equals("readConnected")) {
                    failOperation(
                            "permission",
                            "Allow Nearby devices access, then reconnect your watch."
                    );
                } else {
                    // The task is run again once the permission result arrives
                    pendingRetry = retry;
                    // Asks for the same permission set that was checked above.
                    permissionLauncher.Z(
                            android.os.Build.VERSION.SDK_INT
                                    >= android.os.Build.VERSION_CODES.S
                                    ? new String[] {
                                Manifest.permission.BLUETOOTH_SCAN,
                                Manifest.permission.BLUETOOTH_CONNECT
                            }
                                    : new String[] {
                                Manifest.permission.ACCESS_FINE_LOCATION
                            }
                    );
                }
                break;
        }
    }
}
