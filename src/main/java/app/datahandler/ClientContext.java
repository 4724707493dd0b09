/*
 * One class whose kind decides what its loosely typed fields hold and what each callback does. The
 * callback methods check only for kind 11; every other kind forwards to handler as a MultiHandler,
 * and onMessage expects kind 17's channel and method handler. Only the kind-0 constructor fills
 * the receive-buffer fields. cachePartial and flush cast those fields, so each needs the kind that
 * filled them.
 */
package app.datahandler;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import app.bluetooth.callback.MultiHandler;
import app.protocol2.CommandBase;
import app.protocol2.ErrorInfo;

import ble.callback.ResultCallback;

import connect.ConnectionListener;

import health.HealthClient;

import java.io.ByteArrayOutputStream;

import parsing.FileUtils;

/**
 * Merged by the shrinker from several small classes, told apart by kind. Kind 0 is DataHandler's
 * receive buffer: the RCSP frame header, its log tag and the bytes of a frame still incomplete.
 * Kind 5 is a command callback: the reply to a command is read by a parser and its result or error
 * goes to a listener, as MultiHandler's command-callback role does. Kind 17 answers the method
 * calls of a MultiHandler channel with its handler. Kind 3 holds the three result lists of an ECG
 * measurement (ProtocolDataHandler) in header, tag and buffer. Kind 11 hears a watch's external
 * flash record for a FAT file system device (owner): it keeps the record for the device (tag) and
 * builds the file system again, or tells the init callback (handler) of the failure.
 */
public class ClientContext implements ConnectionListener, zc.f_2.MessageHandler, ResultCallback {
    public final int kind;
    public Object header;
    public Object tag;
    public Object buffer;
    public final Object owner;
    public final Object handler;
    /** As the health plug-in's context (app.health.workout.AddWorkoutCoroutine): its Health Connect client. */
    public HealthClient healthConnectClient;

    public ClientContext(int kind) {
        this.kind = kind;
        this.owner = null;
        this.handler = null;
        // Only kind 0 sets header, tag and buffer here; every other kind leaves them null until
        // they are assigned.
        if (kind == 0) {
            this.header = new byte[]{(byte) 0xFE, (byte) 0xDC, (byte) 0xBA};
            this.tag = DataHandler.class.getSimpleName();
            // The buffer starts empty and grows each time cachePartial appends.
            this.buffer = new ByteArrayOutputStream();
        }
    }

    public ClientContext(String label, Object listener, Object parser, int kind) {
        this.kind = kind;
        // The label is kept as owner and also names the MultiHandler. The casts throw
        // ClassCastException if listener or parser is of another type.
        this.owner = label;
        this.handler = new MultiHandler(label, (ResultCallback) listener, (FileUtils) parser);
    }

    public ClientContext(Object owner, BluetoothDevice device, Object callback, int kind, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        // The device is kept in tag, so kind 11's onComplete can store the record under it.
        this.tag = device;
        this.handler = callback;
    }

    public ClientContext(MultiHandler channel, zc.n_2 handler) {
        this.kind = 17;
        this.owner = channel;
        this.handler = handler;
    }

    /** Keeps the length bytes of data from index until the rest of their frame arrives. */
    public void cachePartial(int index, byte[] data, int length) {
        // Slices out of range or empty are skipped without error. Example: with 10 bytes of data
        // and index 6, length 4 is kept while length 5 is dropped.
        if (index >= 0 && length > 0 && index + length <= data.length) {
            ((ByteArrayOutputStream) buffer).write(data, index, length);
        }
    }

    /** Empties the three result lists of an ECG measurement (kind 3). */
    public void flush() {
        ((java.util.List) header).clear();
        ((java.util.List) tag).clear();
        ((java.util.List) buffer).clear();
    }

    @Override
    public void onComplete(Object result) {
        // The record is put into the store before createFatFileSystem runs, with handler passed as
        // the callback of the new build.
        if (kind == 11) {
            app.filesystem.FatFileSystemDevice device = (app.filesystem.FatFileSystemDevice) owner;
            device.store.putDeviceInfo((BluetoothDevice) tag, (deviceinfo.DeviceInfo) result);
            device.createFatFileSystem((app.dispatch.CallbackDispatcher) handler);
            return;
        }
        ((MultiHandler) handler).onComplete(result);
    }

    @Override
    public void onFailure(ErrorInfo error) {
        // Kind 11 passes only the error code to the init callback and builds nothing.
        if (kind == 11) {
            ((app.dispatch.CallbackDispatcher) handler).onInitFailed(error.code);
            return;
        }
        ((MultiHandler) handler).onFailure(error);
    }

    /**
     * This callback and onDisconnected have no kind 11 branch; they always forward to handler as a
     * MultiHandler.
     */
    @Override
    public void onConnectError(BluetoothDevice device, CommandBase command) {
        ((MultiHandler) handler).onConnectError(device, command);
    }

    @Override
    public void onDisconnected(BluetoothDevice device, ErrorInfo error) {
        ((MultiHandler) handler).onDisconnected(device, error);
    }

    /**
     * A method call on the channel; as in Flutter, a handler that throws answers it with the
     * error "error".
     */
    @Override
    public void onMessage(Object message, zc.f_2.Reply reply) {
        // The reply is wrapped before the call, so the handler and the error path both answer
        // through the same result.
        yc.i_2 result = new yc.i_2(reply);
        try {
            ((zc.n_2) handler).onMethodCall((zc.m_2) message, result);
        } catch (RuntimeException e) {
            // The log tag is built from the channel's primary field, so owner must be kind 17's
            // MultiHandler.
            Log.e("MethodChannel#" + ((MultiHandler) owner).primary, "Failed to handle method call", e);
            // Only RuntimeExceptions are caught, and the stack trace text goes along as the error
            // details.
            result.b("error", e.getMessage(), Log.getStackTraceString(e));
        }
    }
}
