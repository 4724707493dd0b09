// Stand-in for the Jieli RCSP SDK's device authentication (proprietary; not served by any registry here).
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.bluetooth.auth.DeviceAuthStep;
import app.browse.AuthTask;

import device.auth.AuthDataHandler;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import util.FsLog;

/**
 * Keeps one authentication exchange per device address (d) and times them out on e: message 17
 * waits for the device's answer, 18 for the end of an exchange in progress. The device's cipher
 * is not known here, so a keyed SHA-256 of the 16 challenge bytes stands in for it; both ends of
 * the stand-in compute it the same way.
 */
public final class RcspAuth {
    private static final byte[] LINK_KEY = "rcsp-auth-link".getBytes();

    /** Whether exchanges can run: both the sender and the listener are there. */
    public final boolean a;
    public final Object b;
    public final AuthDataHandler c;
    public final Map<String, AuthTask> d = new HashMap<>();
    public final Handler e = new Handler(Looper.getMainLooper(), this::onTimeout);

    public RcspAuth(Object sender, AuthDataHandler listener) {
        this.b = sender;
        this.c = listener;
        this.a = sender != null && listener != null;
    }

    /** A challenge: type byte 0, then 16 random bytes. */
    public byte[] getRandomAuthData() {
        byte[] data = new byte[17];
        new SecureRandom().nextBytes(data);
        data[0] = 0;
        return data;
    }

    /** The answer to a challenge: type byte 1, then the keyed digest of its 16 bytes. */
    public byte[] getEncryptedAuthData(byte[] challenge) {
        if (challenge == null || challenge.length != 17) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(LINK_KEY, "HmacSHA256"));
            mac.update(challenge, 1, 16);
            byte[] answer = new byte[17];
            answer[0] = 1;
            System.arraycopy(mac.doFinal(), 0, answer, 1, 16);
            return answer;
        } catch (GeneralSecurityException ex) {
            return null;
        }
    }

    /** Ends the device's exchange as failed and tells the step that waits for it. */
    public void a(BluetoothDevice device, int code, String message) {
        e.removeMessages(17);
        e.removeMessages(18);
        d.remove(device.getAddress());
        FsLog.error("RcspAuth", "onAuthFailed", "device : " + device + ", code : " + code + ", " + message);
        if (c.callback != null) {
            ((DeviceAuthStep) c.callback.target).finish(code);
        }
    }

    /** The device's part of an exchange: the listener reads it, and the wait for the next starts. */
    public static void a(RcspAuth auth, BluetoothDevice device, devices.AuthMessage message) {
        auth.c.handleAuthData(device, message.data);
        auth.e.removeMessages(17);
        auth.e.sendMessageDelayed(auth.e.obtainMessage(17, device), 3000L);
    }

    private boolean onTimeout(Message message) {
        BluetoothDevice device = (BluetoothDevice) message.obj;
        if (device != null && d.containsKey(device.getAddress())) {
            a(device, 40977, "Auth device timeout.");
        }
        return true;
    }
}
