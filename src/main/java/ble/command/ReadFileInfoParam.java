/*
 * Built like BleCommand: kind 2 goes to BaseParameter and the given bytes are kept unchanged as
 * data.
 */
package ble.command;

import app.protocol.BaseParameter;

/**
 * The parameter of a read-file-info command (op code 0x16); its bytes are the raw data it is
 * given.
 */
public final class ReadFileInfoParam extends BaseParameter {
    public ReadFileInfoParam(byte[] data) {
        super(2);
        this.data = data;
    }
}
