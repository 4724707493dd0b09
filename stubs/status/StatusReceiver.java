// Stand-in for a Jieli SDK status callback (not served by any registry here).
package status;

/**
 * Hears a status code.
 */
public interface StatusReceiver {
    void onStatus(int status);
}
