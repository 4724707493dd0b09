/*
 * The client calls the list form of onResponse when the connect finishes. It calls the single-code
 * form when the notify request finishes, because this same object is passed as that request's
 * response. connected hears every connect, and opened is fed only by the single-code form.
 */
package com.evmero.protocol;

import android.bluetooth.BluetoothGattService;

import java.util.List;

import app.response.Options;
import task.TaskCallback;

/**
 * Finishes a watch connect for the SDK manager. The connect's outcome goes to connected: its code,
 * and whether the link came up without the watch's data service (not a watch of this SDK). With
 * the service there, it switches the watch's notifications on, routed to the manager, and tells
 * opened whether that worked (0) or not: then the data channel is open.
 */
public final class WatchConnectResponse implements b8.ConnectResponse, Options {
    public final SdkContext manager;
    public final String name;
    public final String mac;
    public final w3.f_2 opened;
    public final TaskCallback connected;

    public WatchConnectResponse(SdkContext manager, String name, String mac, w3.f_2 opened, TaskCallback connected) {
        this.manager = manager;
        this.name = name;
        this.mac = mac;
        this.opened = opened;
        this.connected = connected;
    }

    @Override
    public final void onResponse(int code, List<BluetoothGattService> services) {
        // serviceMissing starts true only for code 0, so a failed connect reports false. For
        // example, code 0 with no matching service gives (0, true), while code 1 gives (1, false)
        // and no notify request.
        boolean serviceMissing = code == 0;
        if (services != null) {
            for (BluetoothGattService service : services) {
                if (ProtocolOperator.SERVICE.equals(service.getUuid())) {
                    serviceMissing = false;
                }
            }
        }
        connected.a(code, serviceMissing);
        if (code == 0 && !serviceMissing) {
            // manager is the notify listener, so every notified packet lands in
            // SdkContext.onNotify.
            SdkContext.client.notify(mac, ProtocolOperator.SERVICE, ProtocolOperator.NOTIFY, manager, this);
        }
    }

    @Override
    public final void onResponse(int code) {
        opened.accept(code);
    }
}
