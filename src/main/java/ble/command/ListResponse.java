/*
 * Starts with an empty raw list and type 0; kind goes to BaseParameter, and the records are held
 * as Objects.
 */
package ble.command;

import app.protocol.BaseParameter;

import java.util.ArrayList;

/**
 * A list the device sends: its type byte (0xFF for none) and the records of its body.
 */
public final class ListResponse extends BaseParameter {
    public byte type;
    public ArrayList list = new ArrayList();

    public ListResponse(int kind) {
        super(kind);
    }
}
