// Stand-in for the Jieli RCSP operation base.
package v9;

/**
 * i returns the device's info.
 */
public abstract class l_2 {
    public abstract wa.g_2 i();
}
