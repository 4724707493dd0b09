/*
 * Sends a device's RCSP commands and replies through one DataHandler, and routes what the device
 * sends back. sendCommand stamps an 8-bit sequence number that wraps, records the command with
 * ActionHandler, and queues its packet with a Container that takes the reply. sendResponse queues
 * an answer with no callback. Incoming packets arrive at onPacketReceived, which passes the
 * device's own commands to onCommand. attachDevice, switchDevice and resetState keep activeDevice
 * and connectedDevice in step, and getDefaultConfig and requestFileInfo both work on
 * connectedDevice.
 */
package app.browse;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import app.datahandler.DataHandler;
import app.datahandler.PacketCodec;
import app.device.feature.DataInfo;
import app.dispatch.ActionHandler;
import app.dispatch.CallbackDispatcher;
import app.dispatch.DeviceErrorCallback;
import app.dispatch.DeviceFlagCallback;
import app.dispatch.FileSystemConfig;
import app.dispatch.RandomKeyHolder;
import app.bluetooth.callback.MultiHandler;
import app.protocol.cmd.ReadFileInfoCmd;
import app.protocol2.BasePacket;
import app.protocol2.CommandBase;
import app.protocol2.ErrorInfo;
import app.session.Container;
import app.task2.DeviceEventCallback;

import callbacks.DefaultMainThreadDispatcher;
import callbacks.MainThreadDispatcher;

import ble.callback.ResultCallback;
import ble.command.ReadFileInfoParam;

import connect.ConnectionListener;

import device.DeviceConfig;

import parsing.FileUtils;

/**
 * The RCSP command client of one connected device: sends commands and replies through its
 * DataHandler, and hands the commands the device sends to its subclass.
 */
public class BleClient {
    public BluetoothDevice connectedDevice;
    /**
     * This field is built with the client itself, so it can call back into it. Field initializers
     * run before the constructor body, so the handler exists by the time any method is called.
     */
    public final DataHandler dataHandler = new DataHandler(this);
    /** The main-thread handler a command's callback reposts a busy command on (Container kind 11). */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by this client's monitor in sendCommand, and always held between 0 and 255.
     */
    private int nextSn;
    /** The callbacks registered with the client (registerCallback), and those of its commands. */
    public final CallbackManager callbackManager = new CallbackManager();
    public final CallbackManager commandCache = new CallbackManager();
    /** Tells the client's Bluetooth callbacks of device events on the main thread. */
    public final MainThreadDispatcher dispatcher = new DefaultMainThreadDispatcher(0);
    /** The device the client works with once it passed authentication. */
    public BluetoothDevice activeDevice;
    /** The client's own connection callback. */
    public final DeviceEventCallback eventCallback = new DeviceEventCallback();
    public Object listener;
    /** The key of the device's authentication exchange, null outside one. */
    public RandomKeyHolder randomKeyHolder;
    /** The state the client's file systems share. */
    public final FileSystemConfig fileSystemConfig = new FileSystemConfig();
    /**
     * Made in the constructor after eventCallback is registered, with this client passed in.
     */
    public final PairingHost pairingHost;

    public BleClient() {
        // The field initializers have run by now, so callbackManager exists and eventCallback
        // becomes the first registered callback.
        registerCallback(eventCallback);
        pairingHost = new PairingHost(this);
    }

    /** Registers callback to hear the client's connection events, once. */
    public void registerCallback(Object callback) {
        // Null callbacks and callbacks already registered are ignored. contains compares with
        // equals, so two equal callbacks count as one.
        if (callback != null && !callbackManager.callbacks.contains(callback)) {
            callbackManager.callbacks.add(callback);
        }
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    /** Works with device from now on, the first device to pass authentication. */
    public void attachDevice(BluetoothDevice device) {
        // Both fields take the same device, so later lookups through connectedDevice, such as
        // getDefaultConfig, use it.
        activeDevice = device;
        connectedDevice = device;
    }

    /** Moves to device, another device that passed authentication. */
    public void switchDevice(BluetoothDevice device) {
        // The same device again changes nothing. A null device while activeDevice is set is still
        // attached, because equals(null) is false.
        if (activeDevice == null || !activeDevice.equals(device)) {
            attachDevice(device);
        }
    }

    /** Forgets the device the client worked with. */
    public void resetState() {
        // After this, getDefaultConfig and requestFileInfo work with a null device until another
        // one is attached.
        activeDevice = null;
        connectedDevice = null;
    }

    /** A device passed authentication; a subclass that prepares the device overrides it. */
    public void onDeviceConnected(BluetoothDevice device) {
    }

    /**
     * Sends command with the next sequence number; callback hears the device's reply or the error.
     * The command is kept by ActionHandler until its reply comes.
     */
    public void sendCommand(BluetoothDevice device, CommandBase command, ConnectionListener callback) {
        // The number is read and advanced under the lock, so two threads sending at once never get
        // the same one. Example: a command sent while nextSn is 255 gets 255, and the next command
        // gets 0.
        synchronized (this) {
            command.opCodeSn = nextSn;
            nextSn = (nextSn + 1) & 0xFF;
        }
        ActionHandler.getInstance().putDeviceEntry(device, command);
        // The Container wraps callback together with this client, so the reply to this command
        // reaches callback.
        send(device, PacketCodec.toPacket(command, 1), new Container(this, callback));
    }

    /** Answers a command the device sent, with the command's status and response. */
    public void sendResponse(BluetoothDevice device, CommandBase command) {
        // With a null callback, nothing hears how this send turns out.
        send(device, PacketCodec.toPacket(command, 0), null);
    }

    private void send(BluetoothDevice device, BasePacket packet, Container callback) {
        // Bundles the target device, the packet and the callback into one DataInfo, the unit that
        // dispatchSend takes.
        DataInfo info = new DataInfo();
        info.device = device;
        info.basePacket = packet;
        info.rcspCmdCallback = callback;
        dataHandler.dispatchSend(info);
    }

    /**
     * A packet the device sent: a command of its own (type 1) or a reply. Replies reach their
     * sender through DataHandler; commands go to onCommand.
     */
    public void onPacketReceived(BluetoothDevice device, BasePacket packet) {
        // Packets of any other type are ignored here. A device command that findCommand cannot
        // match is dropped as well.
        if (packet.type == 1) {
            CommandBase command = PacketCodec.findCommand(device, packet);
            if (command != null) {
                onCommand(device, command);
            }
        }
    }

    /** The configuration the connected device reported, null before it did. */
    public DeviceConfig getDefaultConfig() {
        // The lookup uses connectedDevice, so after resetState it asks for a null device.
        return CallbackDispatcher.getInstance().getDeviceConfig(connectedDevice);
    }

    /** A command the device sent; a subclass that handles device commands overrides it. */
    public void onCommand(BluetoothDevice device, CommandBase command) {
    }

    /** The device's info is synced: the listeners hear that it is ready for commands. */
    public void completeSync(BluetoothDevice device) {
        dispatcher.notifyListener(new DeviceFlagCallback(device, true));
    }

    /** A command to device failed: the listeners hear the error. */
    public void reportError(BluetoothDevice device, ErrorInfo error) {
        dispatcher.notifyListener(new DeviceErrorCallback(device, error));
    }

    /** Asks the connected device for the file at path; callback gets the reply's file info. */
    public void requestFileInfo(String path, ResultCallback callback) {
        // This parser treats every reply as a success, with error code 0, and returns the
        // command's raw response as the result.
        FileUtils reply = new FileUtils() {
            @Override
            public int getErrorCode(CommandBase command) {
                return 0;
            }

            @Override
            public Object parseResult(BluetoothDevice device, CommandBase command) {
                return command.response;
            }
        };
        // The path is sent as its bytes in the platform default charset, and a null path throws
        // before anything is sent. The command goes to connectedDevice, which must already be set.
        sendCommand(connectedDevice, new ReadFileInfoCmd(new ReadFileInfoParam(path.getBytes())),
                new MultiHandler("requestFileInfo", callback, reply));
    }
}
