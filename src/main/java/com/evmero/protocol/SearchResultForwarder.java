/*
 * Turns each search callback into exactly one StreamListener call. A device the client reports
 * twice reaches the listener twice, and a failed search loses its code because onFailure takes
 * none.
 */
package com.evmero.protocol;

import android.bluetooth.BluetoothDevice;

import app.payload.ReadingPayload;
import app.stream.StreamListener;

/**
 * Hands the BLE client's search results to the app's search listener: each named device as a
 * ReadingPayload (devices that advertise no name cannot be told apart by the user and are left
 * out), and how the search ended.
 */
public final class SearchResultForwarder implements p8.SearchResponse {
    public final SdkContext manager;
    public final StreamListener listener;

    public SearchResultForwarder(SdkContext manager, StreamListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onDeviceFounded(BluetoothDevice device, String name, int rssi) {
        // trim() also drops names made only of spaces; the rssi passes through unchanged.
        if (name != null && !name.trim().isEmpty()) {
            listener.onPayload(new ReadingPayload(name, device.getAddress(), rssi));
        }
    }

    @Override
    public final void onSearchStopped() {
        listener.onComplete();
    }

    @Override
    public final void onSearchCanceled() {
        listener.onCancel();
    }

    @Override
    public final void onSearchFailed(int code) {
        listener.onFailure();
    }
}
