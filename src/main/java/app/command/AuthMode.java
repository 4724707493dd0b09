package app.command;

import com.evmero.protocol.util.EnumLookup;

/**
 * Each constant carries a fixed integer code from 0 to 2.
 */
public enum AuthMode {
    AUTO(0),
    NONE(1),
    UNKNOWN(2);

    public static final EnumLookup HELPER = new EnumLookup();
    public final int code;

    private AuthMode(int i) {
        this.code = i;
    }
}
