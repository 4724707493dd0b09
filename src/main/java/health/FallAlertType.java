/*
 * Fall alert categories, each carrying the one-byte code held in value.
 */
package health;

public enum FallAlertType {
    ALL((byte) 0x00),     // All
    FALL((byte) 0x01),    // Fall
    SEDENTARY((byte) 0x02); // Sedentary

    public final byte value;
    FallAlertType(byte value){
        this.value = value;
    }
}
