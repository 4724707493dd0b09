/*
 * Passes 2 as the BaseParameter kind and stores data as given, without copying or checking it.
 */
package ble.command;

import app.protocol.BaseParameter;

/**
 * The parameter of a default command request (op code 50); its bytes are the raw data it is
 * given.
 */
public final class BleCommand extends BaseParameter {
    public BleCommand(byte[] data) {
        super(2);
        this.data = data;
    }
}
