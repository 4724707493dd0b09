/*
 * Sets a zero default state constant and parses three fixed UUID strings when the class loads; a
 * malformed string would throw there.
 */
package jieli.watch;

import java.util.UUID;

public final class BleUuids {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        // The parsed UUIDs are not kept.
        UUID.fromString("0000ae00-0000-1000-8000-00805F9B34FB");
        UUID.fromString("0000ae01-0000-1000-8000-00805F9B34FB");
        UUID.fromString("0000ae02-0000-1000-8000-00805F9B34FB");
    }
}
