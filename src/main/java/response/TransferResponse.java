/*
 * Holds the device's reply to opening a large transfer as one short value, tagged by the kind
 * passed to the base class.
 */
package response;

import app.protocol.BaseParameter;

/**
 * The device's answer to opening a big file transfer: the MTU it allows, or its error value.
 */
public class TransferResponse extends BaseParameter {
    public short value;

    public TransferResponse(int kind) {
        super(kind);
    }
}
