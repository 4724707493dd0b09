/*
 * Holds one process-wide ConnectionManager, created when this class is first loaded.
 */
package bluetooth2;

public abstract class BluetoothHolder {
    public static final ConnectionManager manager = new ConnectionManager();
}
