/*
 * Wraps the one result byte of a status query as a parameter; its constructor always passes 2 to
 * BaseParameter.
 */
package ble.command;

import app.protocol.BaseParameter;

/**
 * Parameter of the status query (op code 13): the one status byte the device sends, -1 when it
 * sent none.
 */
public final class StatusPacket extends BaseParameter {
    public final byte result;

    public StatusPacket(byte result) {
        super(2);
        this.result = result;
    }
}
