/*
 * Packages a deferred call as a Runnable. The constructor captures a kind code and three untyped
 * values, and run() casts them back by kind to perform the matching action. Kind 0 reports a
 * connection error, 1 forwards a device state change, 2 passes the values to RcspAuth.a, 3
 * installs a recording callback on an audio source, and any other kind installs a callback and
 * config on a stream controller. Callers must pass objects whose runtime types match the kind, or
 * run() throws ClassCastException.
 */
package app.browse;

import android.bluetooth.BluetoothDevice;
import android.os.Build;

import app.protocol2.ErrorInfo;

import recorder.AudioSource;
import audio.AudioStreamProvider;
import audio.StreamCallback;
import audio.StreamController;

import devices.AuthMessage;

import capture.AudioData;

import checks.Preconditions;

import com.jieli.jl_rcsp.impl.RcspAuth;

import compat.AudioManagerHelper;

import config.DeviceInfo;

import format.StringFormatter;

import handlers.AuthCallback;

import java.util.concurrent.Executor;

import link.ConnectionRecord;

import listener.ProfileStateListener;

import stream.StreamConfig;

import support.Logger;

public final class CallbackTask implements Runnable {
    public final Object argument;
    public final Object target;
    public final Object payload;
    public final int kind;

    /**
     * The parameter order differs from the field order: obj becomes target and obj2 becomes
     * argument.
     */
    public CallbackTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.payload = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ConnectionRecord.Listener) this.target).onError((BluetoothDevice) this.argument, (ErrorInfo) this.payload);
                break;
            case 1:
                BleClient bleClient = (BleClient) this.target;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) this.argument;
                DeviceInfo deviceInfo = (DeviceInfo) this.payload;
                ((ProfileStateListener) bleClient.listener).onDeviceStateChanged(bluetoothDevice, deviceInfo.state);
                break;
            case 2:
                RcspAuth.a((RcspAuth) this.target, (BluetoothDevice) this.argument, (AuthMessage) this.payload);
                break;
            case 3:
                AudioSource audioSource = (AudioSource) this.target;
                Executor executor = (Executor) this.argument;
                AudioData audioData = (AudioData) this.payload;
                // Only ordinal 0 stores the executor and callback. Ordinals 1 and 2 log a warning
                // and keep the previous callback, and any other ordinal is ignored silently.
                int state = StringFormatter.ordinal(audioSource.state);
                if (state != 0) {
                    if (state == 1 || state == 2) {
                        Logger.warn("The audio recording callback must be registered before the audio source is started.");
                        break;
                    }
                } else {
                    audioSource.callbackExecutor = executor;
                    audioSource.callback = audioData;
                    break;
                }
                break;
            default:
                AudioStreamProvider audioStreamProvider = (AudioStreamProvider) this.target;
                AuthCallback callback = (AuthCallback) this.argument;
                StreamConfig streamConfig = (StreamConfig) this.payload;
                StreamController streamController = audioStreamProvider.controller;
                // Both guards run before any field is written: replacing the callback throws once
                // the controller has started, and checkNotReleased rejects a released controller.
                Preconditions.checkState("AudioStream can not be started when setCallback.", !streamController.started.get());
                streamController.checkNotReleased();
                streamController.callback = callback;
                streamController.config = streamConfig;
                // On API 29 and later, any existing recording callback is unregistered first. The
                // same object, created once if absent, is then registered again with the new
                // config, so only one registration stays active.
                if (Build.VERSION.SDK_INT >= 29) {
                    StreamCallback streamCallback = streamController.recordingCallback;
                    if (streamCallback != null) {
                        AudioManagerHelper.unregisterCallback(streamController.audioRecord, streamCallback);
                    }
                    if (streamController.recordingCallback == null) {
                        streamController.recordingCallback = new StreamCallback(streamController);
                    }
                    AudioManagerHelper.registerCallback(streamController.audioRecord, streamConfig, streamController.recordingCallback);
                }
                break;
        }
    }
}
