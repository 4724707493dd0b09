package e8;

/**
 * Stand-in for the BLE client library's connect options: how often a connect and a service
 * discovery are tried, and how long each try may take.
 */
public final class a_2 {
    /** Connect attempts after the first one fails. */
    public int s;
    /** Service discovery attempts after the first one fails. */
    public int t;
    /** Time allowed for one connect attempt, in ms. */
    public int u;
    /** Time allowed for one service discovery, in ms. */
    public int v;
}
