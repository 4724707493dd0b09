package health;

/**
 * Codes start at 1, so value is ordinal plus one and 0 is unused.
 */
public enum WorkMode {
    MODE1   ((byte) 1),     // Work mode 1
    MODE2   ((byte) 2),     // Operating mode 2
    MODE3   ((byte) 3);     // Operating mode 3

    public final byte value;
    WorkMode(byte value){
        this.value = value;
    }
}
