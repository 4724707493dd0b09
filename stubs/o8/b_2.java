// Stand-in for the broadcast listener base of the BLE client library (no registry serves it).
package o8;

/**
 * A listener of Bluetooth broadcasts; c is the key it is registered under: the simple name of
 * its listener type (app.media.dispatch c_2, d_2 or e_2).
 */
public abstract class b_2 extends a_2 {
    public abstract String c();
}
