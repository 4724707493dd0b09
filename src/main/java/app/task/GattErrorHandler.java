/*
 * Wraps an integer code and a kind tag and reuses that one object across several callback
 * interfaces. In invoke and onResult the kind picks the branch: it either forwards the code to a
 * player, metrics, status or session target, or it handles a device file-operation result. apply,
 * run and b use only the code and ignore the kind. b turns the code into a readable error string.
 * The onResult default branch hands a new instance of kind 8 carrying the same code to the session
 * host.
 */
package app.task;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;

import analytics.AnalyticsEvent;
import analytics.AnalyticsObserver;
import analytics.MetricsObserver;
import ble.callback.AbstractBleCallback;
import util.FsLog;
import app.health.bridge.WatchOpImpl;
import mapper.Mapper;
import app.dispatch.ActionHandler;
import handler.CallbackAction;
import callbacks.Listener;
import listener.ListenerHost;
import mediautil.ListenerEvent;
import no.nordicsemi.android.ble.h_2;
import player.PlayerListener;
import player.PlayerPosition;
import session.SessionHost;
import status.StatusReceiver;
import strings.TextUtil;
import device2.BaseDeviceManager;
import device2.DeviceResultHolder;
import device2.FileOperation;

public final class GattErrorHandler implements ListenerEvent, Mapper, CallbackAction, Listener, h_2 {
    /**
     * Selects the branch in invoke and onResult; the AnalyticsEvent constructor fixes it at 3 and
     * the BluetoothDevice constructor at 5.
     */
    public final int kind;
    public final int code;

    public GattErrorHandler(int code, int kind) {
        this.kind = kind;
        this.code = code;
    }

    /**
     * Keeps only the code; the event and both positions are ignored, and kind 3 sends both invoke
     * and onResult to their default branches.
     */
    public GattErrorHandler(AnalyticsEvent event, int code, PlayerPosition oldPosition, PlayerPosition newPosition) {
        kind = 3;
        this.code = code;
    }

    /**
     * The device is ignored; kind 5 selects the device-result branch of onResult, while invoke
     * treats kind 5 as its default case.
     */
    public GattErrorHandler(BluetoothDevice device, int code) {
        kind = 5;
        this.code = code;
    }

    @Override
    public void invoke(Object t) {
        int value;
        // Kinds 0 and 1 pass the code to a PlayerListener; every other kind, including 3, 5 and 8,
        // treats the argument as a MetricsObserver.
        switch (kind) {
            case 0: {
                value = code;
                ((PlayerListener) t).onModeChanged(value);
                return;
            }
            case 1: {
                value = code;
                ((PlayerListener) t).onReasonChanged(value);
                return;
            }
            default: {
                AnalyticsObserver observer = (AnalyticsObserver) t;
                // getClass() is called only so that a null observer throws NullPointerException
                // before the cast.
                observer.getClass();
                MetricsObserver metricsObserver = (MetricsObserver) observer;
                int reason = code;
                // A reason of 1 sets seeking, but nothing here clears it again, while lastReason
                // is overwritten on every call.
                if (reason == 1) {
                    metricsObserver.seeking = true;
                }
                metricsObserver.lastReason = reason;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Returns the code boxed as an Integer whatever the kind, ignoring the argument.
        return code;
    }

    @Override
    public String b() {
        String str;
        // Builds "Error (0x" plus the lowercase hex of the code plus "): " plus a label; code 133
        // gives "Error (0x85): GATT ERROR". A negative code prints as eight hex digits because
        // toHexString treats it as unsigned.
        StringBuilder sb = new StringBuilder();
        sb.append("Error (0x");
        int status = code;
        sb.append(Integer.toHexString(status));
        sb.append("): ");
        switch (status) {
            case 1:
                str = "GATT INVALID HANDLE";
                break;
            case 2:
                str = "GATT READ NOT PERMIT";
                break;
            case 3:
                str = "GATT WRITE NOT PERMIT";
                break;
            case 4:
                str = "GATT INVALID PDU";
                break;
            case 5:
                str = "GATT INSUF AUTHENTICATION";
                break;
            case 6:
                str = "GATT REQ NOT SUPPORTED";
                break;
            case 7:
                str = "GATT INVALID OFFSET";
                break;
            case 8:
                str = "GATT INSUF AUTHORIZATION";
                break;
            case 9:
                str = "GATT PREPARE Q FULL";
                break;
            case 10:
                str = "GATT NOT FOUND";
                break;
            case 11:
                str = "GATT NOT LONG";
                break;
            case 12:
                str = "GATT INSUF KEY SIZE";
                break;
            case 13:
                str = "GATT INVALID ATTR LEN";
                break;
            case 14:
                str = "GATT ERR UNLIKELY";
                break;
            case 15:
                str = "GATT INSUF ENCRYPTION";
                break;
            case 16:
                str = "GATT UNSUPPORT GRP TYPE";
                break;
            case 17:
                str = "GATT INSUF RESOURCE";
                break;
            // Java matches case labels by value, not by position, so 34, 41, 58, 59, 147 and 257
            // below are still reached directly; only codes without a label at this level fall into
            // the nested switches.
            default:
                switch (status) {
                    case 128:
                        str = "GATT NO RESOURCES";
                        break;
                    case 129:
                        str = "GATT INTERNAL ERROR";
                        break;
                    case 130:
                        str = "GATT WRONG STATE";
                        break;
                    case 131:
                        str = "GATT DB FULL";
                        break;
                    case 132:
                        str = "GATT BUSY";
                        break;
                    case 133:
                        str = "GATT ERROR";
                        break;
                    case 134:
                        str = "GATT CMD STARTED";
                        break;
                    case 135:
                        str = "GATT ILLEGAL PARAMETER";
                        break;
                    case 136:
                        str = "GATT PENDING";
                        break;
                    case 137:
                        str = "GATT AUTH FAIL";
                        break;
                    case 138:
                        str = "GATT MORE";
                        break;
                    case 139:
                        str = "GATT INVALID CFG";
                        break;
                    case 140:
                        str = "GATT SERVICE STARTED";
                        break;
                    case 141:
                        str = "GATT ENCRYPTED NO MITM";
                        break;
                    case 142:
                        str = "GATT NOT ENCRYPTED";
                        break;
                    case 143:
                        str = "GATT CONGESTED";
                        break;
                    default:
                        switch (status) {
                            case 253:
                                str = "GATT CCCD CFG ERROR";
                                break;
                            case 254:
                                str = "GATT PROCEDURE IN PROGRESS";
                                break;
                            case 255:
                                str = "GATT VALUE OUT OF RANGE";
                                break;
                            default:
                                // Any unlabelled code, e.g. 300, gets a label joined from "UNKNOWN
                                // (", its decimal value and ")", while the prefix shows the same
                                // code as 0x12c.
                                str = TextUtil.join("UNKNOWN (", status, ")");
                                break;
                        }
                }
                break;
            case 34:
                str = "GATT CONN LMP TIMEOUT";
                break;
            case 41:
                str = "GATT PAIRING WITH UNIT KEY NOT SUPPORTED";
                break;
            case 58:
                str = "GATT CONTROLLER BUSY";
                break;
            case 59:
                str = "GATT UNACCEPT CONN INTERVAL";
                break;
            case 147:
                str = "GATT TIMEOUT";
                break;
            case 257:
                str = "TOO MANY OPEN CONNECTIONS";
                break;
        }
        sb.append(str);
        return sb.toString();
    }

    @Override
    public void run(AbstractBleCallback abstractBleCallback) {
        // Forwards the code unchanged, regardless of kind.
        abstractBleCallback.onStateChanged(code);
    }

    @Override
    public void onResult(Object obj) {
        switch (kind) {
            case 5: {
                // Only holders of type 0 are handled; any other type returns before the payload is
                // cast to FileOperation.
                DeviceResultHolder deviceResultHolder = (DeviceResultHolder) obj;
                int type = deviceResultHolder.type;
                if (type != 0) {
                    return;
                }
                FileOperation fileOperation = (FileOperation) deviceResultHolder.payload;
                WatchOpImpl watch = fileOperation.files;
                int status = code;
                // The status is logged for every type-0 holder; a non-zero status ends right after
                // this log with no further action.
                FsLog.info("WatchProgressHandler", "handleStopEventBySysException", "onPhoneCallStatusChange : ".concat(String.valueOf(status)));
                if (status == 0) {
                    // On a zero status this holder is removed from the watch's pending callback
                    // list, but only if that list is non-empty, and then external flash is queried
                    // with an ActionHandler built from the same FileOperation and 24.
                    ArrayList pendingResults = (ArrayList) watch.callbackManager.callbacks;
                    if (!pendingResults.isEmpty()) {
                        pendingResults.remove(deviceResultHolder);
                    }
                    FsLog.debug("WatchProgressHandler", "handleWatchSysException", "query system status by device.");
                    BaseDeviceManager.queryExtFlash(watch, new ActionHandler(fileOperation, 24));
                    return;
                }
                break;
            }
            case 7: {
                int status = code;
                ((StatusReceiver) obj).onStatus(status);
                break;
            }
            default: {
                // Kinds other than 5 and 7 notify the session host with a new handler of kind 8
                // carrying the same code; getClass() makes a null host throw NullPointerException
                // first.
                ListenerHost host = (SessionHost) obj;
                host.getClass();
                host.notifyListener(new GattErrorHandler(code, 8));
            }
        }
    }
}
