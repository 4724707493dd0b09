/*
 * Wire codes map to constants through the code field; UNKNOWN, with code -1, is the only constant
 * declared.
 */
package health;

import java.util.Arrays;
import java.util.List;

/**
 * Sport state the watch reports with a reminder event (RemindEvent.sportStatus), by the code the
 * watch sends for it; a code it does not know reads as UNKNOWN.
 */
public enum SportStatus {
    UNKNOWN((byte) -1);

    public final byte code;

    /** The constants in declaration order, as Kotlin's entries gives them. */
    public static final List<SportStatus> entries = Arrays.asList(values());

    SportStatus(byte code) {
        this.code = code;
    }
}
