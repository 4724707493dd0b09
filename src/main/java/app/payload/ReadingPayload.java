/*
 * Carries one watch found by a search as three final fields, and ReadingSaveRunnable keys the
 * scan's results by its address.
 */
package app.payload;

/**
 * A watch a search found: the name it advertises, its Bluetooth address and signal strength.
 */
public final class ReadingPayload {
    public final String name;
    public final String address;
    public final int rssi;

    public ReadingPayload(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
    }
}
