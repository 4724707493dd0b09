/*
 * Each subclass fixes the op code a reply must carry; the sequence number of the command it
 * answers is kept as well.
 */
package response;

import app.wearable.protocol.BaseResponse;

import parse.ParseException2;

/**
 * A wearable response whose subclass names the op code it must carry (operationCode), with the
 * sequence number of the command it answers.
 */
public abstract class ParsedResponse extends BaseResponse {
    public final int sn;

    public ParsedResponse(byte[] bytes, int sn) throws ParseException2 {
        // If the base constructor throws ParseException2, no object is made and sn is never set.
        super(bytes);
        this.sn = sn;
    }

    public abstract int operationCode();

    @Override
    public final int expectedOperation() {
        return operationCode();
    }
}
