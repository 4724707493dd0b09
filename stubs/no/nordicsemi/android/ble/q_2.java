// Stand-in for the Nordic BLE library's awaitable request (the shrunk copy bundled in the app).
package no.nordicsemi.android.ble;

/**
 * A request whose work runs when run is called.
 */
public final class q_2 implements Runnable {
    public final Runnable work;

    public q_2(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
