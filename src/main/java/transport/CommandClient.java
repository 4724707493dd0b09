/*
 * Pairs a log tag with a Manager, which binds one Bluetooth device to an EventDispatcher created
 * together with it.
 */
package transport;

import android.bluetooth.BluetoothDevice;

import dispatch.EventDispatcher;

/**
 * Sends commands for a device manager; tag names it in the log.
 */
public final class CommandClient {
    /**
     * The device a client works for and where its events go.
     */
    public static final class Manager {
        public final BluetoothDevice device;
        /**
         * A fresh dispatcher is made for each Manager, so each device's events go to its own
         * dispatcher.
         */
        public final EventDispatcher dispatcher = new EventDispatcher();

        public Manager(BluetoothDevice device) {
            this.device = device;
        }
    }

    public final String tag;
    public final Manager manager;

    public CommandClient(String tag, Manager manager) {
        this.tag = tag;
        this.manager = manager;
    }
}
