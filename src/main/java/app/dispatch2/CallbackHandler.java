/*
 * Serves as one callback object for several unrelated interfaces. An integer kind, fixed at
 * construction, picks which branch each interface method runs, and target holds the object that
 * branch casts and acts on. handle routes accessibility messages from a map to a Flutter
 * AccessibilityBridge, and onComplete, onError and onFailure report audio-source release and
 * device MD5 lookups. onCommandResponse and onErrCode finish a device-info sync on a BleClient,
 * and onMethodCall serves cursor, platform-view, Scribe and spell-check method channels. The
 * caller must pair kind with a matching target type, because each branch casts target without
 * checking and a mismatch throws ClassCastException.
 */
package app.dispatch2;

import app.task.CursorController;
import logging.Logger;
import app.trace.DeviceLogger;
import app.protocol.StatusInfo;
import app.protocol2.CommandBase;
import app.protocol2.ErrorInfo;
import app.media.dispatch.MultiTypeHandler;
import app.bluetooth.callback.MultiHandler;
import app.bluetooth.BaseWatchManager;
import app.browse.BleClient;
import app.dispatch.CallbackDispatcher;
import app.dispatch.DeviceFlagCallback;
import app.dispatch.DeviceStateCache;
import ble.ota.session.DeviceStatus;
import quirks.DeviceQuirks;
import device.DeviceConfig;
import audio.AudioData;
import sync.SyncResponse;
import resource.Disposable;
import recorder.AudioSource;
import plugin.PluginHolder;
import errors.ErrorFactory;
import util.FsLog;
import future.SuccessListener;
import connection.ConnectionListener;
import bluetooth.callbacks.ResponseCallback;
import platformview.ViewParams;
import platformview.TouchEvent;
import platformview.ViewSize;
import platformview.PlatformViewController;
import platformview.OutputListener;
import channel.Callback;
import channel.Handler2;
import channel.MethodCall;
import channel.Result;

import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import io.flutter.view.AccessibilityBridge;
import io.flutter.plugin.editing.ScribePlugin;
import io.flutter.plugin.editing.SpellCheckPlugin;

public final class CallbackHandler implements SuccessListener, ConnectionListener, ResponseCallback, Callback, Handler2 {
    /**
     * Chooses the branch in onComplete, onFailure, onMethodCall, toString and the first
     * constructor; handle, onError, onCommandResponse and onErrCode never read it.
     */
    public final int kind;
    /**
     * Each branch casts this object to its own type: for example an AudioSource for kind 3, a
     * PluginHolder for kinds 9 and 11 and the spell-check default, or a String for kind 13.
     */
    public final Object target;

    @Override
    public void handle(Object obj, final result.Result reply) {
        // Reaches the handler through MultiHandler.tertiary; when that is null, the message is
        // acknowledged with a null reply and otherwise dropped.
        final MultiHandler multiHandler = (MultiHandler) this.target;

        MultiTypeHandler multiTypeHandler = (MultiTypeHandler) multiHandler.tertiary;
        if (multiTypeHandler == null) {
            reply.reply((Object) null);
            return;
        }
        // The message must be a map with a string "type" and, for tooltip and announce, a "data"
        // map holding "message"; tap, focus and longPress read "nodeId" from the outer map
        // instead. A null type makes the string switch throw NullPointerException before any reply
        // is sent.
        HashMap hashMap = (HashMap) obj;
        String type = (String) hashMap.get("type");
        HashMap dataMap = (HashMap) hashMap.get("data");

        switch (type) {
            case "tooltip": {
                String data = (String) dataMap.get("message");
                if (data != null) {
                    AccessibilityBridge accessibilityBridge = (AccessibilityBridge) multiTypeHandler.target;
                    // Tooltips are sent only below API 28; on newer releases this case does
                    // nothing but still reaches the final null reply.
                    if (Build.VERSION.SDK_INT < 28) {
                        AccessibilityEvent obtain = accessibilityBridge.obtainAccessibilityEvent(0, 32);
                        obtain.getText().add(data);
                        accessibilityBridge.sendAccessibilityEvent(obtain);
                    }
                }
                break;
            }
            case "announce": {
                String data = (String) dataMap.get("message");
                if (data != null) {
                    // From API 36 a warning is logged first, but the announcement is still made on
                    // every API level.
                    if (Build.VERSION.SDK_INT >= 36) {
                        Log.w("AccessibilityBridge",
                                "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)");
                    }
                    ((AccessibilityBridge) multiTypeHandler.target).rootAccessibilityView.announceForAccessibility(data);
                }
                break;
            }
            // tap, focus and longPress differ only in the event type code sent with the node id,
            // and a missing nodeId sends nothing.
            case "tap": {
                Integer nodeId = (Integer) hashMap.get("nodeId");
                if (nodeId != null) {
                    ((AccessibilityBridge) multiTypeHandler.target).sendAccessibilityEvent(nodeId.intValue(), 1);
                }
                break;
            }
            case "focus": {
                Integer nodeId = (Integer) hashMap.get("nodeId");
                if (nodeId != null) {
                    ((AccessibilityBridge) multiTypeHandler.target).sendAccessibilityEvent(nodeId.intValue(), 8);
                }
                break;
            }
            case "longPress": {
                Integer nodeId = (Integer) hashMap.get("nodeId");
                if (nodeId != null) {
                    ((AccessibilityBridge) multiTypeHandler.target).sendAccessibilityEvent(nodeId.intValue(), 2);
                }
                break;
            }
            // Unknown types are ignored rather than rejected, so the sender still gets the null
            // reply below.
            default:
                break;
        }

        // Every path that reaches this line replies once with null, so the sender only learns that
        // the message was received.
        reply.reply((Object) null);
    }

    /**
     * Picks the target from kind: kind 2 looks up ExtraCroppingQuirk in DeviceQuirks.quirks, kind
     * 5 starts an AtomicInteger at 0, and any other kind looks up SmallDisplaySizeQuirk.
     */
    public CallbackHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.target = (ExtraCroppingQuirk) DeviceQuirks.quirks.get(ExtraCroppingQuirk.class);
                break;
            case 5:
                this.target = new AtomicInteger(0);
                break;
            default:
                this.target = (SmallDisplaySizeQuirk) DeviceQuirks.quirks.get(SmallDisplaySizeQuirk.class);
                break;
        }
    }

    /**
     * Sets kind 0 and keeps only uuid as target; with kind 0, onComplete and onFailure take their
     * default branches and toString uses Object's form.
     */
    public CallbackHandler(UUID uuid, int code, byte[] data, UUID[] uuids) {
        this.kind = 0;
        this.target = uuid;
    }

    /**
     * General form in which the caller supplies both target and kind and must make them agree,
     * e.g. an AudioData with kind 6 or a BleClient for the sync callbacks.
     */
    public CallbackHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onComplete(Object obj) {
        switch (this.kind) {
            case 3:
                Void released = (Void) obj;
                // Logs the source's identity as a hex hash code, e.g. a hashCode of 255 prints
                // 0xff.
                Logger.debug("Recorder", String.format("Released audio source successfully: 0x%x", new Object[]{Integer.valueOf(((AudioSource) this.target).hashCode())}));
                return;

            case 6:
                String str = (String) obj;
                final AudioData audioData = (AudioData) this.target;
                // Kind 6 receives the device MD5 string; target is an AudioData whose manager is a
                // BaseWatchManager and whose device is a BluetoothDevice.
                DeviceLogger.info(((BaseWatchManager) audioData.manager).logTag, "getDeviceInfoWithConnection#getDevMD5", "onSuccess, MD5 : " + str);
                DeviceStateCache deviceStateCache = ((BaseWatchManager) audioData.manager).deviceCache;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) audioData.device;
                // Updates the cached record, or a fresh DeviceStatus when the device has none, and
                // writes it back so the cache holds it either way; other fields of an existing
                // record are kept.
                DeviceStatus deviceRecord = deviceStateCache.getDeviceRecord(bluetoothDevice);
                if (deviceRecord == null) {
                    deviceRecord = new DeviceStatus();
                }
                deviceRecord.devMd5 = str;
                deviceStateCache.putDeviceRecord(bluetoothDevice, deviceRecord);
                return;

            // Any kind other than 3 or 6 treats the value as Void and does nothing.
            default:
                Void value = (Void) obj;
                return;
        }
    }

    @Override
    public void onError(StatusInfo statusInfo) {
        // Only logs the failure status under the getDevMD5 label; the cache is not touched, so an
        // earlier MD5 stays. Target must be an AudioData whatever the kind.
        DeviceLogger.info(((BaseWatchManager) ((AudioData) this.target).manager).logTag, "getDeviceInfoWithConnection#getDevMD5", "onError, " + statusInfo);
    }

    @Override
    public void onFailure(Throwable throwable) {
        switch (this.kind) {
            case 3:
                Logger.debug("Recorder", String.format("An error occurred while attempting to release audio source: 0x%x", new Object[]{Integer.valueOf(((AudioSource) this.target).hashCode())}));
                return;

            // Any kind other than 3 closes target as a Disposable, so such handlers must be built
            // with a Disposable target.
            default:
                ((Disposable) this.target).close();
                return;
        }
    }

    @Override
    public void onCommandResponse(final BluetoothDevice bluetoothDevice, final CommandBase commandBase) {
        // Completes a device-info sync: status 0 with a DeviceConfig finishes it, and every other
        // outcome reports an error and clears the device flag.
        final SyncResponse syncResponse = (SyncResponse) commandBase;
        BleClient bleClient = (BleClient) this.target;
        CallbackDispatcher callbackDispatcher = CallbackDispatcher.getInstance();
        // Status and opCode are read before branching because both error paths put opCode into the
        // reported error.
        int status = syncResponse.status;
        int opCode = syncResponse.opCode;
        if (status == 0) {
            DeviceConfig onDevConfigNtf = (DeviceConfig) syncResponse.response;
            FsLog.info("jl_rcsp", "syncDeviceInfo", "success >>> device : " + bluetoothDevice + ",\n" + onDevConfigNtf);
            if (onDevConfigNtf != null) {
                // An existing cached config wins: the new one is stored only when none is cached
                // for this device, yet completeSync runs in both cases.
                if (callbackDispatcher.getDeviceConfig(bluetoothDevice) == null) {
                    callbackDispatcher.setDeviceConfig(bluetoothDevice, onDevConfigNtf);
                }
                bleClient.completeSync(bluetoothDevice);
                // Returning here skips the flag notification at the end, which only the failure
                // paths send.
                return;
            } else {
                // A zero status with no response body still counts as a failure, and the error
                // carries the command opCode as its sub code.
                ErrorInfo errorInfo = new ErrorInfo(12289);
                errorInfo.subCode = opCode;
                bleClient.reportError(bluetoothDevice, errorInfo);
            }
        } else {
            // A non-zero status is turned into an error by ErrorFactory, which is given no base
            // error, the opCode, the fixed code 12292 and the raw status.
            bleClient.reportError(bluetoothDevice, ErrorFactory.create((ErrorInfo) null, opCode, 12292, status));
        }
        // Both failure paths end here by notifying listeners with a false DeviceFlagCallback for
        // this device.
        bleClient.dispatcher.notifyListener(new DeviceFlagCallback(bluetoothDevice, false));
    }

    @Override
    public void onErrCode(BluetoothDevice bluetoothDevice, ErrorInfo errorInfo) {
        // Errors arriving here skip the status checks: the error is logged, passed on unchanged,
        // and the device flag is cleared just as on a failed response.
        FsLog.error("jl_rcsp", "syncDeviceInfo", "onErrCode >>> device : " + bluetoothDevice + ",\n" + errorInfo);
        BleClient bleClient = (BleClient) this.target;
        bleClient.reportError(bluetoothDevice, errorInfo);
        bleClient.dispatcher.notifyListener(new DeviceFlagCallback(bluetoothDevice, false));
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, Result result) {
        // target is a PluginHolder for kinds 9 and 11 and for the spell-check default, and a
        // messaging.Result holding the controller for kind 10.
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 9:
                // With no CursorController set, the call returns without replying at all.
                if (((CursorController) ((PluginHolder) obj).target) == null) {
                    return;
                }
                try {
                    // Only activateSystemCursor is handled; any other method name leaves result
                    // untouched.
                    if (methodCall.method.equals("activateSystemCursor")) {
                        String str = (String) ((HashMap) methodCall.arguments).get("kind");
                        // The inner catch reports a failure of activateCursor itself, while the
                        // outer catch covers a bad or missing arguments map, so the error text
                        // tells which step failed.
                        try {
                            ((CursorController) ((PluginHolder) obj).target).activateCursor(str);
                        } catch (Exception e) {
                            ((OutputListener) result).error("error", "Error when setting cursors: " + e.getMessage(), (Object) null);
                            return;
                        }
                        ((OutputListener) result).success(Boolean.TRUE);
                    }
                } catch (Exception e) {
                    ((OutputListener) result).error("error", "Unhandled error: " + e.getMessage(), (Object) null);
                }
                return;
            case 10:
                PlatformViewController platformViewController = (PlatformViewController) ((messaging.Result) obj).controller;
                // A null controller drops the call without any reply. In the named methods only
                // IllegalStateException becomes an error reply; others, such as a
                // ClassCastException from mistyped arguments, propagate to the caller.
                if (platformViewController != null) {
                    String method = methodCall.method;
                    Object arguments = methodCall.arguments;
                    switch (method) {
                        case "resize":
                            try {
                                Map resizeArgs = (Map) arguments;
                                // The reply is deferred: result is handed to a wrapper with kind
                                // 22 instead of being answered here, so the size reply is left to
                                // that wrapper.
                                ViewSize viewSize = new ViewSize((Integer) resizeArgs.get("id"), (Double) resizeArgs.get("width"), (Double) resizeArgs.get("height"));
                                ((PlatformViewController) ((messaging.Result) obj).controller).resize(viewSize, new app.drasalia.CallbackDispatcher((OutputListener) result, 22));
                                return;
                            } catch (IllegalStateException e) {
                                ((OutputListener) result).error("error", Log.getStackTraceString(e), (Object) null);
                                return;
                            }
                        case "offset":
                            try {
                                Map offsetArgs = (Map) arguments;
                                // id, top and left must arrive as Integer and Double objects,
                                // because the casts fail on any other boxed type.
                                platformViewController.setOffset((Integer) offsetArgs.get("id"), (Double) offsetArgs.get("top"), (Double) offsetArgs.get("left"));
                                ((OutputListener) result).success((Object) null);
                                return;
                            } catch (IllegalStateException e) {
                                ((OutputListener) result).error("error", Log.getStackTraceString(e), (Object) null);
                                return;
                            }
                        case "touch":
                            // touch expects a list of at least 16 positional values: entries 1 and
                            // 2 may be any Number, 5 and 6 pass through as raw objects, 9 and 10
                            // arrive as Double and are narrowed to float, and 15 may be any Number
                            // read as long.
                            List list = (List) arguments;
                            try {
                                platformViewController.onTouch(new TouchEvent(((Integer) list.get(0)).intValue(), (Number) list.get(1), (Number) list.get(2), ((Integer) list.get(3)).intValue(), ((Integer) list.get(4)).intValue(), list.get(5), list.get(6), ((Integer) list.get(7)).intValue(), ((Integer) list.get(8)).intValue(), ((Double) list.get(9)).floatValue(), ((Double) list.get(10)).floatValue(), ((Integer) list.get(11)).intValue(), ((Integer) list.get(12)).intValue(), ((Integer) list.get(13)).intValue(), ((Integer) list.get(14)).intValue(), ((Number) list.get(15)).longValue()));
                                ((OutputListener) result).success((Object) null);
                                return;
                            } catch (IllegalStateException e) {
                                ((OutputListener) result).error("error", Log.getStackTraceString(e), (Object) null);
                                return;
                            }
                        case "dispose":
                            try {
                                Map disposeArgs = (Map) arguments;
                                ((PlatformViewController) ((messaging.Result) obj).controller).dispose(((Integer) disposeArgs.get("id")).intValue());
                                ((OutputListener) result).success((Object) null);
                                return;
                            } catch (IllegalStateException e) {
                                ((OutputListener) result).error("error", Log.getStackTraceString(e), (Object) null);
                                return;
                            }
                        case "clearFocus":
                            try {
                                // clearFocus takes the bare view id as its arguments, unlike
                                // dispose and setDirection, which read "id" from a map.
                                platformViewController.clearFocus(((Integer) arguments).intValue());
                                ((OutputListener) result).success((Object) null);
                                return;
                            } catch (IllegalStateException e) {
                                ((OutputListener) result).error("error", Log.getStackTraceString(e), (Object) null);
                                return;
                            }
                        case "synchronizeToNativeViewHierarchy":
                            try {
                                // The arguments here are a bare Boolean, not a map.
                                platformViewController.synchronizeToNativeViewHierarchy(((Boolean) arguments).booleanValue());
                                ((OutputListener) result).success((Object) null);
                                return;
                            } catch (IllegalStateException e) {
                                ((OutputListener) result).error("error", Log.getStackTraceString(e), (Object) null);
                                return;
                            }
                        case "setDirection":
                            try {
                                Map directionArgs = (Map) arguments;
                                ((PlatformViewController) ((messaging.Result) obj).controller).setDirection(((Integer) directionArgs.get("id")).intValue(), ((Integer) directionArgs.get("direction")).intValue());
                                ((OutputListener) result).success((Object) null);
                                return;
                            } catch (IllegalStateException e) {
                                ((OutputListener) result).error("error", Log.getStackTraceString(e), (Object) null);
                                return;
                            }
                        case "create":
                            try {
                                Map map = (Map) arguments;
                                // hybrid and params are optional: a missing hybrid counts as false
                                // and missing params give a null buffer, and ByteBuffer.wrap
                                // shares the byte array rather than copying it.
                                boolean booleanValue = map.containsKey("hybrid") ? ((Boolean) map.get("hybrid")).booleanValue() : false;
                                ByteBuffer wrap = map.containsKey("params") ? ByteBuffer.wrap((byte[]) map.get("params")) : null;
                                // Direct composition takes priority over the hybrid flag; both the
                                // direct and the hybrid paths pass zeros for top, left, width and
                                // height, each with its own fixed mode value.
                                if (((PlatformViewController) ((messaging.Result) obj).controller).usesDirectComposition()) {
                                    ((PlatformViewController) ((messaging.Result) obj).controller).createDirect(new ViewParams(((Integer) map.get("id")).intValue(), (String) map.get("viewType"), 0.0d, 0.0d, 0.0d, 0.0d, ((Integer) map.get("direction")).intValue(), 0, wrap));
                                    ((OutputListener) result).success((Object) null);
                                    return;
                                } else if (booleanValue) {
                                    ((PlatformViewController) ((messaging.Result) obj).controller).createHybrid(new ViewParams(((Integer) map.get("id")).intValue(), (String) map.get("viewType"), 0.0d, 0.0d, 0.0d, 0.0d, ((Integer) map.get("direction")).intValue(), 3, wrap));
                                    ((OutputListener) result).success((Object) null);
                                    return;
                                } else {
                                    // Texture path: id, viewType, width, height and direction are
                                    // required, top and left default to 0, and hybridFallback
                                    // selects mode 2 instead of 1.
                                    boolean hybridFallback = map.containsKey("hybridFallback") && ((Boolean) map.get("hybridFallback")).booleanValue();
                                    int intValue = ((Integer) map.get("id")).intValue();
                                    String viewType = (String) map.get("viewType");
                                    double top = map.containsKey("top") ? ((Double) map.get("top")).doubleValue() : 0.0d;
                                    double left = map.containsKey("left") ? ((Double) map.get("left")).doubleValue() : 0.0d;
                                    double width = ((Double) map.get("width")).doubleValue();
                                    double height = ((Double) map.get("height")).doubleValue();
                                    int direction = ((Integer) map.get("direction")).intValue();
                                    // Any result other than -2 is sent back as a Long, e.g. a
                                    // result of 7 replies 7L.
                                    long createResult = ((PlatformViewController) ((messaging.Result) obj).controller).createWithTexture(new ViewParams(intValue, viewType, top, left, width, height, direction, hybridFallback ? 2 : 1, wrap));
                                    // -2 signals that the view fell back to hybrid composition
                                    if (createResult == -2) {
                                        // A fallback is accepted only when the caller asked for
                                        // it, e.g. hybridFallback true with -2 replies null. The
                                        // AssertionError is not an IllegalStateException, so it
                                        // escapes the catch below.
                                        if (hybridFallback) {
                                            ((OutputListener) result).success((Object) null);
                                            return;
                                        }
                                        throw new AssertionError("Platform view attempted to fall back to hybrid mode when not requested.");
                                    }
                                    ((OutputListener) result).success(Long.valueOf(createResult));
                                    return;
                                }
                            } catch (IllegalStateException e) {
                                ((OutputListener) result).error("error", Log.getStackTraceString(e), (Object) null);
                                return;
                            }
                        // Unknown method names are answered with notImplemented rather than an
                        // error.
                        default:
                            ((OutputListener) result).notImplemented();
                            return;
                    }
                }
                return;
            case 11:
                ScribePlugin scribePlugin = (ScribePlugin) ((PluginHolder) obj).target;
                // Scribe calls are dropped without any reply when the plugin is absent.
                if (scribePlugin != null) {
                    String scribeMethod = methodCall.method;
                    switch (scribeMethod) {
                        case "Scribe.isStylusHandwritingAvailable":
                            // Checking availability needs API 34, starting handwriting needs 33,
                            // and isFeatureAvailable has no version check; below the limit an
                            // error is sent without calling the plugin.
                            if (Build.VERSION.SDK_INT < 34) {
                                ((OutputListener) result).error("error", "Requires API level 34 or higher.", (Object) null);
                                return;
                            }
                            try {
                                Boolean available = Boolean.valueOf(scribePlugin.isStylusHandwritingAvailable());
                                ((OutputListener) result).success(available);
                                return;
                            } catch (IllegalStateException e) {
                                ((OutputListener) result).error("error", e.getMessage(), (Object) null);
                                return;
                            }
                        case "Scribe.isFeatureAvailable":
                            try {
                                Boolean featureAvailable = Boolean.valueOf(scribePlugin.isFeatureAvailable());
                                ((OutputListener) result).success(featureAvailable);
                                return;
                            } catch (IllegalStateException e) {
                                ((OutputListener) result).error("error", e.getMessage(), (Object) null);
                                return;
                            }
                        case "Scribe.startStylusHandwriting":
                            if (Build.VERSION.SDK_INT >= 33) {
                                try {
                                    scribePlugin.startStylusHandwriting();
                                    ((OutputListener) result).success((Object) null);
                                    return;
                                } catch (IllegalStateException e) {
                                    ((OutputListener) result).error("error", e.getMessage(), (Object) null);
                                    return;
                                }
                            } else {
                                ((OutputListener) result).error("error", "Requires API level 33 or higher.", (Object) null);
                                return;
                            }
                        default:
                            ((OutputListener) result).notImplemented();
                            return;
                    }
                }
                return;
            default:
                // Any kind not matched above, including 0, serves spell check, so target must then
                // be a PluginHolder.
                SpellCheckPlugin spellCheckPlugin = (SpellCheckPlugin) ((PluginHolder) obj).target;
                if (spellCheckPlugin != null) {
                    String spellCheckMethod = methodCall.method;
                    Object spellCheckArgs = methodCall.arguments;
                    // Only SpellCheck.initiateSpellCheck is supported, and every other method gets
                    // notImplemented.
                    if (!spellCheckMethod.equals("SpellCheck.initiateSpellCheck")) {
                        ((OutputListener) result).notImplemented();
                        return;
                    }
                    try {
                        // The arguments are a list whose first two entries are strings. result is
                        // passed on, so the plugin replies itself and this method sends nothing on
                        // success.
                        spellCheckPlugin.initiateSpellCheck((String) ((ArrayList) spellCheckArgs).get(0), (String) ((ArrayList) spellCheckArgs).get(1), (OutputListener) result);
                        return;
                    } catch (IllegalStateException e) {
                        ((OutputListener) result).error("error", e.getMessage(), (Object) null);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public String toString() {
        // Kind 13 wraps the target string in angle brackets, e.g. "id" becomes "<id>"; every other
        // kind uses Object's default form.
        switch (this.kind) {
            case 13:
                return "<" + ((String) this.target) + ">";
            default:
                return super.toString();
        }
    }
}
