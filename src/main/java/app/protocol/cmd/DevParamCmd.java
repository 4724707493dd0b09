/*
 * Concrete DevParamBase that is built only by parsing received bytes.
 */
package app.protocol.cmd;

public final class DevParamCmd extends DevParamBase {
    public DevParamCmd(byte[] data) {
        super(data);
    }
}
