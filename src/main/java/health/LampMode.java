package health;

/**
 * Codes start at 1, so value is ordinal plus one and 0 is unused.
 */
public enum LampMode {
    ALL_OFF     ((byte) 1),    // Both lights off
    MODE1_ON    ((byte) 2),   // Mode 1 On
    MODE2_ON    ((byte) 3);   // Mode 2 on

    public final byte value;
    LampMode(byte value){
        this.value = value;
    }
}
