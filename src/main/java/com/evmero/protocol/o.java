package com.evmero.protocol;

import android.content.Context;

import java.util.ArrayList;
import java.util.UUID;

import access.ReadCallback;
import access.WriteCallback;
import app.media.dispatch.DeviceAddress;
import app.model.FunctionSocialMsgData;
import app.model.TimeData;
import app.response.Options;
import callback.Callback;
import health.FeatureSupport;
import listeners.ErrorCallback;
import listeners.ExtraCallback;
import listeners.ObjectCallback;

/**
 * Base of the watch SDK's protocol operators. Each operator serves one command family: its
 * request methods build packets and send them to the watch's write characteristic, and
 * vp_a(byte[], Callback) reads the packets the watch notifies for that family (the manager's
 * router, n_2, hands them over with the listener registered for them). A request an operator does
 * not serve does nothing here.
 */
public abstract class o {
    /** The watch's data service and its write and notify characteristics. */
    public static final UUID SERVICE = UUID.fromString("7e3a0001-5bd2-4f6c-9e1d-2a6b3c9d0e11");
    public static final UUID WRITE = UUID.fromString("7e3a0002-5bd2-4f6c-9e1d-2a6b3c9d0e11");
    public static final UUID NOTIFY = UUID.fromString("7e3a0003-5bd2-4f6c-9e1d-2a6b3c9d0e11");

    /** The application context, for the SDK's preferences; set by whoever creates the operator. */
    public Context vp_a;

    /**
     * Writes one request packet to the watch at mac through client; response hears whether the
     * watch took it (0) or not.
     */
    public void send(byte[] data, DeviceAddress client, String mac, Options response) {
        client.write(mac, SERVICE, WRITE, data, response);
    }

    /**
     * Reads one packet of this operator's command family.
     */
    public void vp_a(byte[] data, Callback listener) {
    }

    /**
     * Sends the password check with the phone's time.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, String password, boolean is24Hour, boolean timed, TimeData time) {
    }

    /**
     * Sends the short password request.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, String password) {
    }

    /**
     * Sends raw bytes.
     */
    public void vp_a(DeviceAddress client, String mac, Options response, byte[] data) {
    }

    public void readSocialMsgData(DeviceAddress client, String mac, Options response) {
    }

    public void setSocialMsgData(DeviceAddress client, String mac, Options response, FunctionSocialMsgData settings) {
    }

    public void readMessageCount(DeviceAddress client, String mac, Options response, ReadCallback callback) {
    }

    public void writeMessageCount(DeviceAddress client, String mac, Options response, WriteCallback callback) {
    }

    public void readAppSwitches(DeviceAddress client, String mac, Options response) {
    }

    public void setAppSwitch(DeviceAddress client, String mac, Options response, int id, FeatureSupport state) {
    }

    public void startTask(DeviceAddress client, String mac, Options response, ErrorCallback errorCallback) {
    }

    public void stopTask(DeviceAddress client, String mac, Options response, ErrorCallback errorCallback) {
    }

    public void queryTask(DeviceAddress client, String mac, Options response, ErrorCallback errorCallback) {
    }

    public void sendItems(DeviceAddress client, String mac, Options response, ArrayList items, ExtraCallback extraCallback) {
    }

    public void requestItems(DeviceAddress client, String mac, Options response, ExtraCallback extraCallback) {
    }

    public void readItems(DeviceAddress client, String mac, Options response, ObjectCallback objectCallback) {
    }
}
