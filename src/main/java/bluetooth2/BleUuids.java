/*
 * Holds fixed 128-bit Bluetooth UUIDs that share the standard Bluetooth base suffix, for matching
 * services and classic profiles.
 */
package bluetooth2;

import java.util.UUID;

public abstract class BleUuids {
    public static final UUID uuidAe00 = UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb");
    public static final UUID uuidAe01 = UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb");
    public static final UUID uuidAe02 = UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb");

    static {
        // Client characteristic configuration descriptor; parsed but not kept
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    }

    /**
     * BondStateListener checks a bonded device's advertised UUIDs for the audio sink and handsfree
     * entries to pick its next step.
     */
    public static final UUID handsfreeUuid = UUID.fromString("0000111e-0000-1000-8000-00805f9b34fb");
    public static final UUID audioSinkUuid = UUID.fromString("0000110b-0000-1000-8000-00805f9b34fb");
    public static final UUID serialPortUuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
}
