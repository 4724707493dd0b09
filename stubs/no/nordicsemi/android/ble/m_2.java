// Stand-in for the Nordic BLE library's Request (the shrunk copy bundled in the app; not one to one with the served library).
package no.nordicsemi.android.ble;

import connection.MtuFailureHandler;

import java.util.Queue;

/**
 * A request to a BLE connection, of a type (3 disconnects), queued on its manager's request queue;
 * e is called when it fails.
 */
public class m_2 {
    public final int type;
    public MtuFailureHandler e;
    public Queue<m_2> queue;

    public m_2(int type) {
        this.type = type;
    }

    /**
     * Sets the queue the request goes to.
     */
    public m_2 h(Queue<m_2> queue) {
        this.queue = queue;
        return this;
    }

    /**
     * Queues the request.
     */
    public void a() {
        queue.add(this);
    }
}
