/*
 * Routes callbacks from many unrelated sources through one class: the int kind, fixed at
 * construction, decides what target holds, and each method casts target to the type its role
 * needs. A method called on an instance built for a different kind throws ClassCastException at
 * its first cast. The constructor's default branch, including kind 0 used by the getInstance
 * singleton, makes target a synchronized map from Bluetooth address to DeviceState, and the device
 * getters and setters all read and write that map. Other roles forward editing and autofill
 * events, DASH manifest and load results, JPEG trimming, file-browse and watch-face transfer
 * progress, future results and camera key registration.
 */
package app.dispatch;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.autofill.AutofillValue;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import c1.Reporter;

import c4.AudioEventDispatcher;
import c4.PostTask;
import c4.Renderer;

import d2.Fragment;
import d2.FragmentHost;
import d2.FragmentRecord;

import app.command.CharacteristicsApi;
import app.command.KeyRegistry;
import app.command.Outcome;
import app.command.CommandException;
import app.command.PigeonUtils;
import app.command.ReplyHandle;
import app.command.ResultSink;
import app.command.ResultWrapper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import input.KeyEventResponder;

import q4.LoadEventInfo;

import r7.Marker;

import y3.BadResponseException;
import y3.HttpError;

import checks.Preconditions;
import a2.Transform;
import util.HexUtil;
import app.session.RangeInfo;
import app.media.dispatch.MultiTypeHandler;
import device.DeviceConfig;
import device.DeviceInfo;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import d4.DashMediaSource;
import d4.TimingResolver;
import app.protocol2.CommandBase;
import app.protocol2.ErrorInfo;
import app.task2.TaskManager;
import e4.DashManifest;
import e4.UtcTiming;
import f.ActivityResultListener;
import result.IntentResult;
import g4.InstantiationChecker;
import g4.Smoother;
import g6.RetryDecision;
import app.datahandler.ClientContext;
import h1.Future;
import h1.FutureProvider;
import i0.FutureState;
import app.health.bridge.BigBgCallback;
import app.health.bridge.WatchFaceListener;
import app.health.bridge.WatchFaceManager;
import app.health.bridge.WatchOpImpl;
import util.FsLog;
import app.bluetooth.callback.MultiHandler;
import device2.FileOperation;
import app.core.AppSupport;
import app.core.MediaCodecHelper;
import kotlin.jvm.functions.Function2;
import app.filesystem.FatFileSystemDevice;
import quirks.DeviceQuirks;
import app.protocol.cmd.ConfigCmd;
import app.protocol.cmd.FileTransferParam;
import lb.FirmwareDeviceManager;
import transfer.FileCallback;
import fileop.FileInfo;
import camera.BrowseManager;
import q9.BrowseRequest;
import files.StorageItem;
import parsing.ParserException;
import errors.ErrorFactory;
import u4.LoadErrorAction;
import u4.LoadEventListener;
import u4.LoadInfo;
import u4.Loadable;
import u4.UnrecoverableException;
import app.browse.BleClient;
import app.browse.Dispatcher;
import parsing.Constants;
import w3.Logger;
import w9.Provider;
import wa.DefaultDeviceConfig;
import wa.DeviceState;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import we.DataStream;
import x1.DataSource;
import y.PluginException;
import yc.EditingState;
import yc.InputConfiguration;
import connection.ConnectionListener;
import zc.Result;

/**
 * The shared callbacks a(Object), d(Throwable) and onCommandResponse(ErrorInfo) branch on kind,
 * while most other methods serve one role and cast target without checking kind.
 */
public final class CallbackDispatcher implements DataSource, i0.c_2, com.dexterous.flutterlocalnotifications.f_2, ActivityResultListener, LoadEventListener, Provider, Marker, ConnectionListener, FutureProvider, FileCallback {
    /**
     * Volatile is required by the double-checked locking in getInstance, so a thread that reads a
     * non-null value also sees the fully built map inside it.
     */
    public static volatile CallbackDispatcher instance;
    /**
     * Read by the constructor and by the switches in a, d and onCommandResponse(ErrorInfo); being
     * final, an instance keeps one role for life.
     */
    public final int kind;
    /**
     * Holds the role object selected by kind; it stays null for kind 6 and may be null for kind 22
     * if the quirk lookup finds nothing.
     */
    public Object target;

    /**
     * Only kinds 6, 13, 22 and 29 get special targets; every other value, 0 included, falls to the
     * default and gets the address map that getDeviceEntry and putDeviceState cast target to.
     */
    public CallbackDispatcher(int candidate) {
        this.kind = candidate;
        LargeJpegImageQuirk quirk;
        switch (candidate) {
            case 6:
                return;
            case 13:
                this.target = new Smoother(5, 1.0F, false);
                return;
            case 22:
                // The quirk comes from the DeviceQuirks lookup and may be null; findJpegEnd treats
                // null as "no trimming" and returns the full array length.
                quirk = (LargeJpegImageQuirk) DeviceQuirks.quirks.get(LargeJpegImageQuirk.class);
                this.target = quirk;
                return;
            case 29:
                this.target = new KeyEventResponder();
                return;
            default:
                // The synchronized wrapper makes each single get or put on the address map
                // thread-safe, since Bluetooth callbacks can arrive on different threads.
                this.target = Collections.synchronizedMap(new HashMap());
        }
    }

    /**
     * Wraps an existing object for the given role; nothing checks that target's type matches what
     * the methods for that kind will cast it to.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Lazily creates the kind-0 instance; the unlocked check keeps later calls lock-free once the
     * instance exists.
     */
    public static CallbackDispatcher getInstance() {
        if (instance == null) {
            synchronized(CallbackDispatcher.class) {
                // Rechecked under the lock so two threads that both saw null do not each build a
                // separate map.
                if (instance == null) {
                    instance = new CallbackDispatcher(0);
                }
            }
        }

        return instance;
    }

    /**
     * Installs a new input configuration on the editing object in target: it stores the
     * configuration, replaces the listener object in h, and rebuilds the autofill table g from the
     * configuration's autofill entry and its sub-configurations. The order matters: the old h
     * receives e(manager) before it is replaced, and the replacement receives a(manager) only
     * after g, i, p and m are updated.
     */
    public void configureAutofill(int type, InputConfiguration configuration2) {
        io.flutter.plugin.editing.j_2 manager = (io.flutter.plugin.editing.j_2)this.target;
        View view_target = manager.a;
        manager.d();
        manager.f = configuration2;
        manager.e = new RangeInfo(2, type, 3);
        // Called on the outgoing h object before the assignment below drops the only reference to
        // it.
        manager.h.e(manager);
        Dispatcher dispatcher = configuration2.j;
        io.flutter.plugin.editing.f_2 listenableState;
        if (dispatcher != null) {
            listenableState = new io.flutter.plugin.editing.f_2((EditingState)dispatcher.quaternary, view_target);
        } else {
            listenableState = new io.flutter.plugin.editing.f_2((EditingState)null, view_target);
        }

        manager.h = listenableState;
        // Without an autofill entry on the main configuration, g is cleared even if
        // sub-configurations carry their own entries.
        if (dispatcher == null) {
            manager.g = null;
        } else {
            InputConfiguration[] configurations11 = configuration2.l;
            SparseArray sparseArray8 = new SparseArray();
            manager.g = sparseArray8;
            // With no sub-configuration array, only the main configuration is registered, keyed by
            // the hashCode of its autofill entry's primary string.
            if (configurations11 == null) {
                sparseArray8.put(((String)dispatcher.primary).hashCode(), configuration2);
            } else {
                int length = configurations11.length;

                // With an array, only sub-configurations that have an autofill entry are
                // registered; the main configuration is added only if it also appears in the
                // array. SparseArray.put replaces on equal keys, so two identifiers with the same
                // hashCode leave only the later one.
                for(int index = 0; index < length; ++index) {
                    InputConfiguration config = configurations11[index];
                    Dispatcher autofill = config.j;
                    if (autofill != null) {
                        String string = (String)autofill.primary;
                        manager.g.put(string.hashCode(), config);
                        EditingState state = (EditingState)autofill.quaternary;
                        // Each registered sub-field reports its current text to the autofill
                        // service, using the same hashCode as the virtual id so lookups in g
                        // match.
                        manager.c.notifyValueChanged(view_target, string.hashCode(), AutofillValue.forText(state.a));
                    }
                }
            }
        }

        manager.i = true;
        int int2 = manager.e.total;
        // Reads total from the RangeInfo built above; p is cleared only when that value is 3.
        if (int2 == 3) {
            manager.p = false;
        }

        manager.m = null;
        // Called last so the new h sees the fully updated manager, including the cleared m.
        manager.h.a(manager);
    }

    /**
     * Maps the width×height box through a 16-element 4×4 matrix and stores its pixel bounding box
     * in the editing object's m. Array v is laid out as the Rect reads it: v[0] left, v[1] right,
     * v[2] top, v[3] bottom.
     */
    public void applyViewTransform(double width, double height, double[] matrix) {
        io.flutter.plugin.editing.j_2 plugin = (io.flutter.plugin.editing.j_2)this.target;
        double[] v = new double[4];
        // True only when the perspective elements 3 and 7 are zero and element 15 is 1, so the
        // mapping is affine; this flag goes to the bounds helper.
        boolean orthogonal = matrix[3] == 0.0 && matrix[7] == 0.0 && matrix[15] == 1.0;
        // Elements 12 and 13 divided by element 15 give the transformed origin, which seeds both
        // the minimum and maximum of each axis before the other three corners are added.
        double offx = matrix[12] / matrix[15];
        v[0] = v[1] = offx;
        offx = matrix[13] / matrix[15];
        v[2] = v[3] = offx;
        // The three addPoint calls cover corners (w,0), (w,h) and (0,h); corner (0,0) is already
        // in v from the origin above.
        InstantiationChecker bounds = new InstantiationChecker(orthogonal, matrix, v);
        bounds.addPoint(width, 0.0);
        bounds.addPoint(width, height);
        bounds.addPoint(0.0, height);
        float density = plugin.a.getContext().getResources().getDisplayMetrics().density;
        // Left and top are truncated, and right and bottom use ceil, so the integer rectangle
        // covers the scaled box. For example, at density 2.5 with v[0] = v[1] = 10.3, left =
        // (int)25.75 = 25 and right = ceil(25.75) = 26.
        int left = (int)((double)density * v[0]);
        int top = (int)((double)density * v[2]);
        int right = (int)Math.ceil((double)density * v[1]);
        int bottom = (int)Math.ceil((double)density * v[3]);
        plugin.m = new Rect(left, top, right, bottom);
    }

    /**
     * Decides whether the input connection must restart when a new editing state arrives. If i is
     * not already set and the previous state o has d ≥ 0 and e > d, the text between d and e in
     * the old state is compared with the same span in the new one. i becomes false only when both
     * spans have equal length and equal characters; otherwise it becomes true, and the state is
     * still stored and forwarded to h.f before restartInput runs.
     */
    public void onEditingStateChanged(EditingState state) {
        boolean longer = true;
        io.flutter.plugin.editing.j_2 plugin = (io.flutter.plugin.editing.j_2)this.target;
        View view_target = plugin.a;
        // A pending i from configureAutofill is kept as is, forcing a restart without any
        // comparison.
        if (!plugin.i) {
            EditingState old = plugin.o;
            if (old != null) {
                int int2 = old.d;
                if (int2 >= 0 && old.e > int2) {
                    int length = old.e - int2;
                    // Spans of different length leave longer at true. For example, old "hello"
                    // with d=1, e=3 ("el") against new "yelp" with d=1, e=3 ("el") matches, giving
                    // i false and no restart; new span "ex" gives i true.
                    if (length == state.e - state.d) {
                        int index = 0;

                        while(true) {
                            if (index >= length) {
                                longer = false;
                                break;
                            }

                            char oldChar = old.a.charAt(old.d + index);
                            char newChar = state.a.charAt(state.d + index);
                            if (oldChar != newChar) {
                                break;
                            }

                            ++index;
                        }
                    }

                    // Written only when the old state passed the d/e range check; otherwise i
                    // keeps its false value.
                    plugin.i = longer;
                }
            }
        }

        plugin.o = state;
        plugin.h.f(state);
        // i is cleared right after restartInput so the next state change starts from a fresh
        // comparison.
        if (plugin.i) {
            plugin.b.restartInput(view_target);
            plugin.i = false;
        }

    }

    /**
     * Fails the pending result with a fixed error code and message and a null details argument.
     */
    @Override
    public void D() {
        ((Result)this.target).b("permissionRequestInProgress", "Another permission request is already in progress", null);
    }

    /**
     * Read-modify-write on the address map: reuses the stored DeviceState or makes a new one, then
     * writes it back. A device with a null or invalid address is silently not stored, so
     * getDeviceMtu keeps returning its default for it.
     */
    public void setDeviceMtu(BluetoothDevice device, int mtu) {
        DeviceState device_entry = this.getDeviceEntry(device);
        if (device_entry == null) {
            device_entry = new DeviceState();
        }

        device_entry.b = mtu;
        this.putDeviceState(device, device_entry);
    }

    /**
     * Stores a state under the device's address string; a null device, or an address that fails
     * BluetoothAdapter.checkBluetoothAddress (which needs uppercase hex), is ignored without
     * error.
     */
    public void putDeviceState(BluetoothDevice device, DeviceState device_entry) {
        if (device != null) {
            String address_ = device.getAddress();
            if (BluetoothAdapter.checkBluetoothAddress(address_)) {
                ((Map)this.target).put(address_, device_entry);
            }
        }

    }

    /**
     * Converts the incoming config and stores it on the device's state, keeping selected values
     * from any earlier config. It also sets f from the new config's R field: f is 2 when R equals
     * 1, and 1 otherwise, including when the conversion returned null.
     */
    public void setDeviceConfig(BluetoothDevice device, DeviceConfig config) {
        DefaultDeviceConfig convert_config = DefaultDeviceConfig.fromConfig(config);
        DeviceState device_entry = this.getDeviceEntry(device);
        if (device_entry == null) {
            device_entry = new DeviceState();
        }

        int dial_width = 1;
        boolean isGlassScreen = convert_config != null && convert_config.R == dial_width;
        DefaultDeviceConfig _config = device_entry.a;
        // When both an old and a new config exist, the 24 fields below are copied from the old
        // into the new, so values stored earlier survive a refresh that would otherwise overwrite
        // them with fresh conversion results.
        if (_config != null && convert_config != null) {
            convert_config.K0 = _config.K0;
            convert_config.J0 = _config.J0;
            convert_config.r0 = _config.r0;
            convert_config.q0 = _config.q0;
            convert_config.s0 = _config.s0;
            convert_config.p0 = _config.p0;
            convert_config.t0 = _config.t0;
            convert_config.u0 = _config.u0;
            convert_config.v0 = _config.v0;
            convert_config.x0 = _config.x0;
            convert_config.L0 = _config.L0;
            convert_config.B0 = _config.B0;
            convert_config.A0 = _config.A0;
            convert_config.E0 = _config.E0;
            convert_config.D0 = _config.D0;
            convert_config.y0 = _config.y0;
            convert_config.z0 = _config.z0;
            convert_config.H0 = _config.H0;
            convert_config.G0 = _config.G0;
            convert_config.w0 = _config.w0;
            convert_config.I0 = _config.I0;
            convert_config.N0 = _config.N0;
            convert_config.O0 = _config.O0;
            convert_config.P0 = _config.P0;
            device_entry.a = convert_config;
        } else if (convert_config != null) {
            device_entry.a = convert_config;
        } else {
            device_entry.a = DefaultDeviceConfig.fromConfig(convert_config);
        }

        // For example, R == 1 gives f = 2, while R == 0 or a null conversion gives f = 1;
        // dial_width is only the constant 1 here.
        device_entry.f = isGlassScreen ? 2 : dial_width;
        this.putDeviceState(device, device_entry);
    }

    public void setDeviceProfile(BluetoothDevice device, DeviceInfo profile) {
        DeviceState device_entry = this.getDeviceEntry(device);
        if (device_entry == null) {
            device_entry = new DeviceState();
        }

        device_entry.d = profile;
        this.putDeviceState(device, device_entry);
    }

    /**
     * Success callback shared by several roles; kind selects the cast of both result and target,
     * and a result of the wrong type throws ClassCastException.
     */
    @Override
    public void a(Object result) {
        switch (this.kind) {
            case 3: {
                Void ignored = (Void)result;
                break;
            }
            case 9: {
                Boolean param_readParam = (Boolean)result;
                DeviceConfig deviceConfig = ((TaskManager)this.target).client.getDefaultConfig();
                // A default config whose l0 is false goes straight to TaskManager.c; a missing
                // config, or l0 true, takes the external-parameter read path below, and that path
                // runs only while the manager's e field is true.
                if (deviceConfig != null && !deviceConfig.l0) {
                    TaskManager.c((TaskManager)this.target);
                } else {
                    TaskManager manager = (TaskManager)this.target;
                    if (manager.e) {
                        int param_readExternParam = manager.i.b;
                        // The transfer parameter takes its dev value from the manager's i.b and
                        // enables CRC16 before being wrapped in a ConfigCmd.
                        FileTransferParam fileTransferParam = new FileTransferParam((byte) 0, 1);
                        fileTransferParam.dev = param_readExternParam;
                        fileTransferParam.hasCrc16 = true;
                        BleClient client = manager.client;
                        manager.e();
                        // manager.e() runs before the command is sent; the response goes to a
                        // MultiTypeHandler of kind 6 wrapping the same manager, under the label
                        // "readExternParam".
                        client.sendCommand(null, new ConfigCmd(fileTransferParam), new ClientContext("readExternParam", new MultiTypeHandler(manager, 6), new MediaCodecHelper(7), 5));
                    }
                }
                break;
            }
            case 10: {
                List list = (List)result;
                ((Future)this.target).b(new ArrayList(list));
                break;
            }
            case 11: {
                Void ignored = (Void)result;
                Outcome.success(null, (ResultSink)this.target);
                break;
            }
            default: {
                Boolean success = (Boolean)result;
                FileOperation operation = (FileOperation)this.target;
                // The Boolean result is not read; firmware managers with operation type 1 finish
                // with the stored result code, and all other cases jump to the update step with
                // the close callback.
                if (operation.manager instanceof FirmwareDeviceManager && operation.type == 1) {
                    operation.finish(operation.resultCode);
                } else {
                    operation.manager.jumpToUpdate(true, operation.closeCallback);
                }
                break;
            }
        }
    }

    /**
     * Delegates to the wrapped DataSource, passing the block inside a Transform with a null second
     * argument and 0.
     */
    @Override
    public Object fetchWithContext(Function2 block, SuspendLambda continuation) {
        return ((DataSource)this.target).fetchWithContext(new Transform(block, null, 0), continuation);
    }

    /**
     * Only the enabled case calls the responder; passing false does nothing and does not undo an
     * earlier call.
     */
    public void applyIndexFlag(int index, boolean enabled) {
        KeyEventResponder responder = (KeyEventResponder)this.target;
        if (enabled) {
            responder.a(index);
        }

    }

    /**
     * Failure callback shared by several roles; kind picks how the throwable is reported.
     */
    @Override
    public void d(Throwable throwable) {
        switch (this.kind) {
            case 3:
                MediaCodec.CodecException codecException;
                // Codec exceptions are reported with first argument 1 and all others with 0, both
                // passing the message and the throwable itself.
                if (throwable instanceof MediaCodec.CodecException) {
                    codecException = (MediaCodec.CodecException)throwable;
                    ((Reporter)((MultiTypeHandler)this.target).target).report(1, codecException.getMessage(), codecException);
                } else {
                    ((Reporter)((MultiTypeHandler)this.target).target).report(0, throwable.getMessage(), throwable);
                }
                break;
            case 10:
                Future future;
                // Only timeouts fail the future; any other error completes it with an empty list,
                // so callers see "no items" rather than an exception.
                if (throwable instanceof TimeoutException) {
                    future = (Future)this.target;
                    future.c(throwable);
                } else {
                    future = (Future)this.target;
                    List listEmpty = Collections.EMPTY_LIST;
                    future.b(listEmpty);
                }
                break;
            default:
                // A PluginException is treated as success with a null value; every other throwable
                // is passed on as an error.
                if (throwable instanceof PluginException) {
                    Outcome.success(null, (ResultSink)this.target);
                } else {
                    Outcome.error(throwable, (ResultSink)this.target);
                }
        }
    }

    /**
     * Handles the device's reply to the browse path command. Status 0 rearms the 20-second timeout
     * message and, for mode 0, starts the player; any other status is turned into an ErrorInfo and
     * sent to onErrCode, which fails or finishes the read.
     */
    @Override
    public void onCommandResponse(BluetoothDevice device, CommandBase command) {
        int status = command.status;
        if (status == 0) {
            BrowseManager manager = (BrowseManager)((MultiHandler)this.target).secondary;
            BrowseRequest _data = (BrowseRequest)((MultiHandler)this.target).tertiary;
            byte hasPermisson = _data.mode;
            Handler handler = manager.handler;
            // Removing pending messages of this type first leaves at most one timeout queued; its
            // arg1 carries the request's mode byte.
            handler.removeMessages(4112);
            handler.sendMessageDelayed(handler.obtainMessage(4112, hasPermisson, 0), 20000L);
            if (_data.mode == 0) {
                FsLog.debug("FileBrowseManager", "sendPathDataToDevice", "Ready to receive file data.");
                manager.player.start();
            } else {
                FsLog.debug("FileBrowseManager", "sendPathDataToDevice", "Ready to play music.");
            }
        } else {
            // The ErrorInfo carries the command's opCode and its non-zero status, so onErrCode
            // reports the device's own status code.
            onErrCode(device, ErrorFactory.create(null, command.opCode, 12292, status));
        }

    }

    /**
     * The canceled flag is not forwarded; the source's z receives only the loadable and the two
     * times.
     */
    @Override
    public void onChunkComplete(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean canceled) {
        LoadInfo _loadable = (LoadInfo)loadable;
        DashMediaSource source = (DashMediaSource)this.target;
        source.z(_loadable, elapsedRealtimeMs, loadDurationMs);
    }

    /**
     * Kind 9 passes both code and subCode to the task manager, while the file-operation roles pass
     * only code to finish.
     */
    @Override
    public void onCommandResponse(ErrorInfo errorInfo) {
        switch (this.kind) {
            case 9:
                ((TaskManager)this.target).h(errorInfo.code, errorInfo.subCode);
                break;
            default:
                ((FileOperation)this.target).finish(errorInfo.code);
        }

    }

    @Override
    public DataStream getData() {
        return ((DataSource)this.target).getData();
    }

    /**
     * Delivers an activity result to the fragment that started the request. It takes the last
     * record from the host's pending queue, finds the fragment by its who key, and calls its
     * onActivityResult with the saved request code; a missing record or fragment only logs a
     * warning, and the result is dropped.
     */
    @Override
    public void onActivityResult(Object resultObject) {
        IntentResult result = (IntentResult)resultObject;
        FragmentHost host = (FragmentHost)this.target;
        // pollLast removes the record, so a result whose fragment cannot be found is not delivered
        // again.
        FragmentRecord record = (FragmentRecord)host.pendingActivityResults.pollLast();
        if (record == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            String who = record.who;
            int requestCode = record.requestCode;
            Fragment target = host.c.findFragmentByWho(who);
            if (target == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            } else {
                target.onActivityResult(requestCode, result.resultCode, result.data);
            }
        }

    }

    /**
     * Logs the error, then ends the browse request according to its mode: mode 0 fails the read
     * with the error code, and any other mode finishes it with false.
     */
    @Override
    public void onErrCode(BluetoothDevice device, ErrorInfo errorInfo) {
        Locale locale = Locale.ENGLISH;
        FsLog.info("FileBrowseOperatorImpl", "sendPathDataCmd", "device: " + device + ", " + errorInfo);
        MultiHandler handler = (MultiHandler)this.target;
        int code = errorInfo.code;
        StringBuilder builder = HexUtil.builderOf("onError :: code = ", code, ", data = ");
        BrowseRequest request = (BrowseRequest)handler.tertiary;
        FsLog.debug("FileBrowseManager", "sendPathDataToDevice", builder.append(request).append(", ").append((StorageItem)handler.primary).toString());
        if (request.mode == 0) {
            ((BrowseManager)handler.secondary).failRead(code);
        } else {
            ((BrowseManager)handler.secondary).finishRead(false);
        }

    }

    /**
     * Stores a future into t once; the returned string names the chain using target's toString.
     */
    @Override
    public Object setFutureResult(Future result) {
        FutureState state = (FutureState)this.target;
        boolean unset;
        if (state.t == null) {
            unset = true;
        } else {
            unset = false;
        }

        // A second call finds t non-null and passes false to checkState with the "only set once"
        // message.
        Preconditions.checkState("The result can only set once!", unset);
        ((FutureState)this.target).t = result;
        return "FutureChain[" + this.target + "]";
    }

    /**
     * Scales the transfer progress into the first half of the listener's range and truncates it.
     * For example, 80.0 gives 40, and 99.0 gives 49 because 49.5 is cut down.
     */
    @Override
    public void onProgress(float progress) {
        Log.e(WatchFaceManager.TAG, "-createWatchFile- 缩略图  onProgress v = " + progress);
        float v = progress * 0.5f;
        WatchFaceListener l = ((WatchFaceManager)((MultiTypeHandler)this.target).target).listener;
        if (l != null) {
            l.onTransferPicDialProgress((int)v);
        }

    }

    /**
     * Chooses whether to retry a failed manifest load and reports the error, with its fatal flag,
     * to the event dispatcher before returning the decision.
     */
    @Override
    public RetryDecision onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        LoadInfo _loadable = (LoadInfo)loadable;
        DashMediaSource source = (DashMediaSource)this.target;
        // The event info is built from the loadable's data spec and load fields plus the two
        // timings, matching the one built in onManifestLoaded.
        LoadEventInfo loadEventInfo = new LoadEventInfo(_loadable.t, _loadable.v.u, _loadable.v.v, elapsedRealtimeMs, loadDurationMs, _loadable.v.t);
        int loadType = _loadable.u;
        long retryDelayMs;

        // Errors that retrying cannot fix anywhere in the cause chain disable the retry
        Throwable t = error;
        while (true) {
            if (t == null) {
                // The delay grows by one second per earlier error and is capped at five. For
                // example, errorCount 1 gives 0 ms, 3 gives 2000 ms, and 7 or more gives 5000 ms.
                retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
                break;
            }
            if ((t instanceof ParserException) || (t instanceof FileNotFoundException) || (t instanceof HttpError) || (t instanceof UnrecoverableException) || (t instanceof BadResponseException && ((BadResponseException) t).s == 2008)) {
                // The sentinel value just below Long.MIN_VALUE marks "do not retry" for the check
                // after the loop; a real delay never reaches it.
                retryDelayMs = -9223372036854775807L;
                break;
            }
            t = t.getCause();
        }
        // Both branches report before returning, and the fatal flag comes from the chosen
        // decision's isRetryAction.
        if (retryDelayMs == -9223372036854775807L) {
            RetryDecision action_ = LoadErrorAction.DONT_RETRY;
            boolean isFatal_ = !action_.isRetryAction();
            source.eventDispatcher.g(loadEventInfo, loadType, error, isFatal_);
            return action_;
        } else {
            RetryDecision action_ = new RetryDecision(0, retryDelayMs, false);
            boolean isFatal_ = !action_.isRetryAction();
            source.eventDispatcher.g(loadEventInfo, loadType, error, isFatal_);
            return action_;
        }
    }

    @Override
    public void onStart(String s) {
        Log.e(WatchFaceManager.TAG, "-createWatchFile- 缩略图  onStart s = " + s);
        WatchFaceListener l = ((WatchFaceManager)((MultiTypeHandler)this.target).target).listener;
        if (l != null) {
            l.onJLTransferPicDialStart();
        }

    }

    /**
     * Accepts a freshly loaded manifest, or rejects it as stale. On acceptance it updates the
     * source's manifest, timings and period offset, refreshes the manifest URI under refreshLock,
     * and then either resolves the UTC offset or schedules the next refresh. A stale manifest is
     * retried up to the policy's minimum count and then turned into a fatal error.
     */
    @Override
    public void onManifestLoaded(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        LoadInfo _loadable = (LoadInfo)loadable;
        DashMediaSource _this = (DashMediaSource)this.target;
        LoadEventInfo loadEventInfo = new LoadEventInfo(_loadable.t, _loadable.v.u, _loadable.v.v, elapsedRealtimeMs, loadDurationMs, _loadable.v.t);
        _this.eventDispatcher.d(loadEventInfo, _loadable.u);
        DashManifest newManifest = (DashManifest)_loadable.x;
        int periodIndex = 0;
        int removedPeriodCount = 0;
        DashManifest oldManifest = _this.manifest;
        if (oldManifest == null) {
            periodIndex = 0;
        } else {
            // periodIndex is the old manifest's period count, or 0 when no manifest has been
            // loaded yet.
            periodIndex = oldManifest.m.size();
        }

        long startUs = newManifest.b(0).startMs;

        // Counts the leading old periods that start before the new manifest's first period. For
        // example, old starts 0, 10000 and 20000 with a new first start of 10000 give
        // removedPeriodCount 1.
        for(removedPeriodCount = 0; removedPeriodCount < periodIndex && _this.manifest.b(removedPeriodCount).startMs < startUs; ++removedPeriodCount) {
        }

        // The staleness checks run only when the new manifest's d flag is set; otherwise it is
        // accepted directly.
        if (newManifest.d) {
            boolean isStale_ = false;
            // If more old periods remain than the new manifest has, the manifest is out of sync
            // and handled as stale.
            if (periodIndex - removedPeriodCount > newManifest.m.size()) {
                Logger.warn("DashMediaSource", "Loaded out of sync manifest");
                isStale_ = true;
            } else {
                long publishTimeMs = _this.publishTimeMs;
                // The new h is multiplied by 1000 before comparing with publishTimeMs; the
                // sentinel means no earlier publish time, so the first manifest always passes and
                // resets the retry count.
                if (publishTimeMs == -9223372036854775807L || newManifest.h * 1000L > publishTimeMs) {
                    _this.retryCount = 0;
                } else {
                    Logger.warn("DashMediaSource", "Loaded stale dynamic manifest: " + newManifest.h + ", " + _this.publishTimeMs);
                    isStale_ = true;
                }
            }

            if (isStale_) {
                DashMediaSource dashMediaSource = _this;
                // The post-increment compares the old count with the policy minimum, so the first
                // stale load compares 0 while retryCount becomes 1.
                if (dashMediaSource.retryCount++ < _this.loadErrorPolicy.getMinRetryCount(_loadable.u)) {
                    // Uses the incremented count: the first retry waits 0 ms, the second 1000 ms,
                    // and each later one 1000 ms more, up to 5000 ms.
                    long retryDelay_ = (long)Math.min((dashMediaSource.retryCount - 1) * 1000, 5000);
                    _this.handler.postDelayed(_this.refreshRunnable, retryDelay_);
                    return;
                } else {
                    // After the retries run out, fatalError is set and the method returns without
                    // replacing the current manifest.
                    _this.fatalError = new androidx.datastore.preferences.protobuf.m_2();
                    return;
                }
            }
        }

        _this.manifest = newManifest;
        // The &= means that once the source is marked non-dynamic, a later dynamic manifest cannot
        // set it back to true.
        _this.isDynamic &= newManifest.d;
        // Computed as elapsedRealtimeMs minus loadDurationMs, so it holds the time the load began.
        _this.manifestLoadDurationMs = elapsedRealtimeMs - loadDurationMs;
        _this.loadEndMs = elapsedRealtimeMs;
        // Moves the period offset past the old periods dropped from the front, so period numbering
        // continues across refreshes.
        _this.periodOffset += removedPeriodCount;
        synchronized(_this.refreshLock) {
            // The URI is replaced only when this load fetched the current manifestUri; holding
            // refreshLock stops a URI change made meanwhile from being overwritten. The manifest's
            // own k wins, with a value derived from the loadable as the fallback.
            if (_loadable.t.a.equals(_this.manifestUri)) {
                Uri uri_ = _this.manifest.k;
                if (uri_ == null) {
                    uri_ = android.support.v4.media.session.a_2.G(_loadable.v.u);
                }

                _this.manifestUri = uri_;
            }
        }

        // UTC resolution runs only for manifests with d set, and only until an offset is known;
        // otherwise a refresh is scheduled at once.
        if (_this.manifest.d && _this.utcOffsetMs == -9223372036854775807L) {
            UtcTiming utcTiming_ = _this.manifest.i;
            if (utcTiming_ != null) {
                String schemeIdUri_ = utcTiming_.b;
                // The direct schemes carry the time inside the manifest, the http-iso and
                // http-xsdate schemes each use their own resolver, the ntp schemes and a missing
                // timing element go to fetchUtcTime, and any other scheme is a fatal error.
                if (!Objects.equals(schemeIdUri_, "urn:mpeg:dash:utc:direct:2014") && !Objects.equals(schemeIdUri_, "urn:mpeg:dash:utc:direct:2012")) {
                    if (!Objects.equals(schemeIdUri_, "urn:mpeg:dash:utc:http-iso:2014") && !Objects.equals(schemeIdUri_, "urn:mpeg:dash:utc:http-iso:2012")) {
                        if (!Objects.equals(schemeIdUri_, "urn:mpeg:dash:utc:http-xsdate:2014") && !Objects.equals(schemeIdUri_, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                            if (!Objects.equals(schemeIdUri_, "urn:mpeg:dash:utc:ntp:2014") && !Objects.equals(schemeIdUri_, "urn:mpeg:dash:utc:ntp:2012")) {
                                _this.fatal(new IOException("Unsupported UTC timing scheme"));
                                return;
                            } else {
                                _this.fetchUtcTime();
                                return;
                            }
                        } else {
                            _this.resolveUtcTiming(utcTiming_, new AppSupport(7));
                            return;
                        }
                    } else {
                        _this.resolveUtcTiming(utcTiming_, new TimingResolver());
                        return;
                    }
                } else {
                    try {
                        // The offset is the parsed server time minus the local load end time; if
                        // the value cannot be parsed, the source becomes fatal instead of
                        // refreshing.
                        _this.utcOffsetMs = Constants.parse(utcTiming_.c) - _this.loadEndMs;
                        _this.scheduleRefresh(true);
                    } catch (ParserException parseError) {
                        _this.fatal(parseError);
                    }

                    return;
                }
            } else {
                _this.fetchUtcTime();
                return;
            }
        } else {
            _this.scheduleRefresh(true);
        }
    }

    /**
     * Handles the end of the thumbnail transfer for a watch face. Code 0 enables the file,
     * notifies the listener and, when a background path is set, sends or inserts the background;
     * code 20 and every other code report a transfer error with a message.
     */
    @Override
    public void onStop(int i) {
        String hexUtil = "-createWatchFile- 缩略图   onStop i = ";
        WatchFaceManager watchFaceManager = (WatchFaceManager) ((MultiTypeHandler) this.target).target;
        HexUtil.log(hexUtil, i, WatchFaceManager.TAG);
        Locale locale = Locale.CHINA;
        // On success the file is enabled using the current path with a leading "/" before the
        // listener hears of completion.
        if (i == 0) {
            watchFaceManager.enableFatFile(HexUtil.concat("/", watchFaceManager.currentPath));
            if (watchFaceManager.listener != null) {
                watchFaceManager.listener.onScaleBGPFileTransferComplete();
            }
            List<FileInfo> list = watchFaceManager.allFiles;
            if (watchFaceManager.bgPath != null) {
                // Without a FAT file entry the method returns here, and no background transfer
                // starts.
                if (watchFaceManager.fatFile == null) {
                    return;
                }
                Log.e(WatchFaceManager.TAG, "切换到照片表盘 ---》 fatFile = ".concat(watchFaceManager.fatFile.toString()));
                boolean custom = false;
                int index = 0;
                while (true) {
                    if (index >= list.size()) {
                        break;
                    }
                    FileInfo fileInfo = list.get(index);
                    // The name check ignores case; the first match stops the scan, so files after
                    // it are not logged.
                    if (fileInfo.name.equalsIgnoreCase("BGP_W001")) {
                        custom = true;
                        break;
                    }
                    Log.e("Test", fileInfo.toString());
                    index++;
                }
                BigBgCallback bigBgCallback = new BigBgCallback(watchFaceManager);
                // If the named file exists, the background is inserted; otherwise it is sent. Both
                // calls use a new BigBgCallback for the same manager.
                if (custom) {
                    WatchOpImpl.getInstance().insertBackground(watchFaceManager.bgPath, bigBgCallback);
                    return;
                }
                WatchOpImpl.getInstance().sendBackground(watchFaceManager.bgPath, bigBgCallback);
            }
        } else if (i == 20) {
            // Code 20 uses a fixed message; every other non-zero code below gets the code and its
            // ErrorFactory description added.
            String str = "----插入自定义背景结束----\n结果：失败， 空间不足";
            WatchFaceListener watchFaceListener = watchFaceManager.listener;
            if (watchFaceListener != null) {
                watchFaceListener.onTransferError(i, str);
            }
        } else {
            String str2 = HexUtil.builderOf("----插入自定义背景结束----\n结果：失败， ", i, " ").append(ErrorFactory.describe(ErrorFactory.fromCode(i))).toString();
            WatchFaceListener watchFaceListener2 = watchFaceManager.listener;
            if (watchFaceListener2 != null) {
                watchFaceListener2.onTransferError(i, str2);
            }
        }
    }

    public DefaultDeviceConfig getDeviceConfig(BluetoothDevice device) {
        DeviceState device_entry = this.getDeviceEntry(device);
        return device_entry == null ? null : device_entry.a;
    }

    /**
     * Uses the same null and address checks as putDeviceState, so an address that could not be
     * stored also returns null instead of throwing.
     */
    public DeviceState getDeviceEntry(BluetoothDevice device) {
        if (device == null) {
            return null;
        } else {
            String address_ = device.getAddress();
            return BluetoothAdapter.checkBluetoothAddress(address_) ? (DeviceState)((Map)this.target).get(address_) : null;
        }
    }

    public DeviceInfo getDeviceProfile(BluetoothDevice device) {
        DeviceState device_entry = this.getDeviceEntry(device);
        return device_entry == null ? null : device_entry.d;
    }

    public int getDeviceMtu(BluetoothDevice device) {
        DeviceState device_entry = this.getDeviceEntry(device);
        // A missing state, or a stored MTU of zero or less, falls back to the default 530.
        return device_entry != null && device_entry.b > 0 ? device_entry.b : 530;
    }

    /**
     * Reports a cancelled manifest load to the event dispatcher, with -1 and null for the unused
     * fields and the sentinel for both time values.
     */
    @Override
    public void onLoadCancelled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int errorCount) {
        LoadInfo _loadable = (LoadInfo)loadable;
        DashMediaSource source = (DashMediaSource)this.target;
        LoadEventInfo loadEventInfo;
        // With no errors, the event info carries only the data spec and the cancel time; after
        // errors, it carries the full load details as in onLoadError.
        if (errorCount == 0) {
            loadEventInfo = new LoadEventInfo(_loadable.t, elapsedRealtimeMs);
        } else {
            loadEventInfo = new LoadEventInfo(_loadable.t, _loadable.v.u, _loadable.v.v, elapsedRealtimeMs, loadDurationMs, _loadable.v.t);
        }

        int loadType = _loadable.u;
        source.eventDispatcher.h(loadEventInfo, loadType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, errorCount);
    }

    /**
     * Finds where the JPEG data really ends so trailing bytes can be dropped, but only when the
     * quirk is present and the brand and model match its list, its e() check is true, or the array
     * exceeds 10,000,000 bytes. Every other case, and any walk that fails, returns the full
     * length.
     */
    public int findJpegEnd(byte[] jpegData) {
        if ((LargeJpegImageQuirk)this.target != null && ("Samsung".equalsIgnoreCase(Build.BRAND) && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US)) || LargeJpegImageQuirk.e() || jpegData.length > 10 * 1000 * 1000)) {
            // Starts at offset 2, just after the two-byte start-of-image marker.
            int markerPosition = 2;
            int jpegEnd;

            // Walk the marker segments up to the start of scan, then search for the end-of-image marker
            while (true) {
                scan:
                {
                    // Each segment needs four bytes (marker pair plus length); with fewer left,
                    // the walk stops and the full length is returned.
                    if (markerPosition + 4 <= jpegData.length) {
                        byte marker = jpegData[markerPosition];
                        // A Java byte of -1 is 0xFF; any other byte where a marker should start
                        // ends the walk with the full length.
                        if (marker == -1) {
                            int position = markerPosition + 2;
                            // The two length bytes form a big-endian unsigned value. For example,
                            // bytes 00 10 give 16, and the next marker is at markerPosition + 18,
                            // because the length counts itself but not the two marker bytes.
                            int markerSize = (jpegData[position] & 255) << 8 | jpegData[markerPosition + 3] & 255;
                            // At the start-of-scan marker (second byte -38), entropy data has no
                            // length field, so the end-of-image pair is searched for byte by byte
                            // from the length field onward.
                            if (marker == -1 && jpegData[markerPosition + 1] == -38) {
                                while (true) {
                                    jpegEnd = position + 2;
                                    if (jpegEnd > jpegData.length) {
                                        break scan;
                                    }
                                    // The end is the index just past the -1, -39 pair. For
                                    // example, a pair at offsets 1000 and 1001 gives 1002,
                                    // dropping any bytes after it.
                                    if (jpegData[position] == -1 && jpegData[position + 1] == -39) {
                                        break;
                                    }
                                    ++position;
                                }
                                break;
                            }
                            // Skips the segment body to land on the next marker.
                            markerPosition += markerSize + 2;
                            continue;
                        }
                    }
                }
                // Reached when the bytes run out before the end marker or a marker byte is
                // missing; the check below then falls back to the full length.
                jpegEnd = -1;
                break;
            }

            if (jpegEnd != -1) {
                return jpegEnd;
            }
            return jpegData.length;
        }

        return jpegData.length;
    }

    /**
     * Logs the sink error, then posts it to the renderer's audio event dispatcher; with no
     * handler, nothing is dispatched.
     */
    public void onAudioSinkError(Exception audioSinkError) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", audioSinkError);
        AudioEventDispatcher eventDispatcher = ((Renderer)this.target).Z0;
        Handler handler = eventDispatcher.a;
        if (handler != null) {
            handler.post(new PostTask(eventDispatcher, audioSinkError, 8));
        }

    }

    /**
     * Only logs the failure code under the device's simple name; no other state changes.
     */
    public void onInitFailed(int code) {
        FatFileSystemDevice _this = (FatFileSystemDevice)this.target;
        FsLog.error(_this.simpleName, "init", "onInitFailed ---> code = " + code);
    }

    /**
     * Registers a capture request key on the Dart side: when calls to Dart are ignored, the reply
     * is completed with an "ignore-calls-error" failure. When the key is not yet in the registry,
     * its identifier is sent in a pigeon_newInstance message whose reply is wrapped in
     * ResultWrapper. A key already in the registry sends nothing and leaves the reply untouched.
     */
    public void onCaptureRequestKey(CaptureRequest.Key key, ReplyHandle reply) {
        Object instanceIdentifier = reply.payload;
        CharacteristicsApi context = (CharacteristicsApi)this.target;
        KeyRegistry instanceManager = context.registry;
        if (context.ignoreCallsToDart) {
            PigeonUtils.completeReply(ResultKt.createFailure(new CommandException("ignore-calls-error", "Calls to Dart are being ignored.", "")), instanceIdentifier, "CaptureRequestKey");
        } else if (!instanceManager.containsKey(key)) {
            long identifier = instanceManager.valueFor(key);
            new Dispatcher(context.messenger, "dev.flutter.pigeon.camera_android_camerax.CaptureRequestKey.pigeon_newInstance", context.codec(), null).send(CollectionsKt.listOf(identifier), new ResultWrapper(reply, 9));
        }

    }

    /**
     * Forwards the flag unchanged to the result's c.
     */
    @Override
    public void z(boolean isEnabled) {
        ((Result)this.target).c(isEnabled);
    }

}
