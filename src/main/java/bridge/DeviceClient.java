package bridge;

import app.protocol2.CommandBase;

import ble.callback.ResultCallback;

import config.DefaultDeviceConfig;

/**
 * The connection to a watch that transfers go through; the app's watch connection implements it.
 */
public interface DeviceClient {
    /**
     * What the device reported about itself, or null before it did.
     */
    DefaultDeviceConfig getDeviceInfo();

    /**
     * Adds a listener of the device's command replies and connection errors.
     */
    void addListener(Object listener);

    /**
     * Sends a command; callback hears the reply.
     */
    void sendCommand(CommandBase command, ResultCallback callback);
}
