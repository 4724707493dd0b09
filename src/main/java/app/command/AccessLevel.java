package app.command;

import com.evmero.protocol.util.EnumFactory;

/**
 * Each constant carries a fixed integer code from 0 to 4, in declaration order.
 */
public enum AccessLevel {
    LEVEL3(0),
    EXTERNAL(1),
    FULL(2),
    LEGACY(3),
    LIMITED(4);

    public static final EnumFactory HELPER = new EnumFactory(11);
    public final int code;

    private AccessLevel(int i) {
        this.code = i;
    }
}
