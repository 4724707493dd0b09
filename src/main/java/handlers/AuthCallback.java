/*
 * Logs how an authentication reply ended, under the FileBrowseManager tag: the reply's status when
 * one arrives, or the error on failure. Both handlers log the same way whatever kind and target
 * hold.
 */
package handlers;

import android.bluetooth.BluetoothDevice;

import app.protocol2.CommandBase;
import app.protocol2.ErrorInfo;

import connect.ConnectionListener;

import util.FsLog;

/**
 * Merged by the shrinker from several small callbacks, told apart by kind. Kind 2 hears the reply
 * to the authentication a browse asked for, and logs how it ended.
 */
public final class AuthCallback implements ConnectionListener {
    public final Object target;
    public final int kind;

    public AuthCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConnectError(BluetoothDevice device, CommandBase command) {
        // Called with the device's reply; its status is logged at info level.
        FsLog.info("FileBrowseManager", "onAuthResult", "status : " + command.status);
    }

    @Override
    public void onDisconnected(BluetoothDevice device, ErrorInfo error) {
        // A failure is logged at warn level; the error is concatenated, so null prints as "null".
        FsLog.warn("FileBrowseManager", "onAuthResult", "error : " + error);
    }
}
