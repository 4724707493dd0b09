/*
 * Background worker that bonds queued devices one at a time. run holds the queue's monitor for its
 * whole loop and releases it only inside wait. On an empty queue it sets idle and waits. Otherwise
 * it peeks the head task, starts bonding, reports to the pairing host, and waits up to 30 seconds
 * before polling the task off. Producers put tasks and wake an idle thread, and signalDevice cuts
 * the 30-second wait short. When the loop ends, the queue is cleared and the host forgets this
 * thread.
 */
package bluetooth3;

import android.bluetooth.BluetoothDevice;

import app.browse.PairingHost;
import app.device.DeviceMessageHandler;
import app.session.Container;
import com.evmero.protocol.SdkContext;
import util.DeviceUtil;

import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

public final class PairThread extends Thread {
    public static final int NO_OP;
    public final LinkedBlockingQueue queue;
    /**
     * True only during the 30-second wait after a bond was started.
     */
    public boolean waiting;
    public final PairingHost bondHost;
    /**
     * Device of the head task, reset to null on each iteration; signalDevice ignores signals for
     * other devices.
     */
    public BluetoothDevice currentDevice;
    /**
     * True while the loop is blocked on an empty queue; connectDevice and signalDevice read it to
     * decide whether to notify.
     */
    public boolean idle;
    public boolean running;

    static {
        NO_OP = 0;
    }

    public PairThread(PairingHost bondHost) {
        super("PairBtDeviceThread");
        this.queue = new LinkedBlockingQueue();
        this.bondHost = bondHost;
    }

    /**
     * A null device matches any task. With neither waiting nor idle set, the loop isn't in a wait,
     * so nothing is notified.
     */
    public final void signalDevice(BluetoothDevice device) {
        if(device != null && !DeviceUtil.isSameDevice(this.currentDevice, device)) {
            return;
        }

        synchronized(this.queue) {
            if(this.waiting) {
                if(this.idle) {
                    this.queue.notifyAll();
                    return;
                }

                this.queue.notify();
            }
            else {
                if(!this.idle) {
                    return;
                }

                this.queue.notify();
            }
        }
    }

    @Override
    public final void run() {
        this.running = true;
        // Holding the monitor makes each check-then-wait atomic against notify calls, which also
        // lock the queue.
        synchronized(this.queue) {
            while(this.running) {
                boolean started = false;
                this.waiting = false;
                this.currentDevice = null;
                if(this.queue.isEmpty()) {
                    this.idle = true;
                    try {
                        // An interrupt is printed and the loop rechecks the queue; it doesn't stop
                        // the thread.
                        this.queue.wait();
                        continue;
                    }
                    catch(InterruptedException e) {
                        e.printStackTrace();
                        continue;
                    }
                }

                this.idle = false;
                // peek, not poll: the task stays at the head during the bond wait and is removed
                // at the end of the iteration.
                PairTask task = (PairTask)this.queue.peek();
                if(task != null) {
                    BluetoothDevice device = task.device;
                    this.currentDevice = device;
                    PairingHost host = this.bondHost;
                    if(device != null) {
                        SdkContext sdk = SdkContext.instance;
                        boolean bonding;
                        // The createBond(int) overload is called with transport 1
                        // (TRANSPORT_BREDR). It is used when SdkContext.classicTransport is set,
                        // the device is dual-mode (type 3), or DeviceMessageHandler.lastValue isn't
                        // 2.
                        if(SdkContext.classicTransport || device.getType() == 3 || DeviceMessageHandler.lastValue != 2) {
                            // Hidden createBond(int transport) overload
                            try {
                                // A reflection failure or non-Boolean result leaves bonding false,
                                // so the plain createBond() below is tried.
                                Method createBond = device.getClass().getDeclaredMethod("createBond", Integer.TYPE);
                                createBond.setAccessible(true);
                                Object result = createBond.invoke(device, Integer.valueOf(1));
                                if(result instanceof Boolean) {
                                    bonding = (Boolean)result;
                                }
                                else {
                                    bonding = false;
                                }
                            }
                            catch(Exception e) {
                                e.printStackTrace();
                                bonding = false;
                            }

                            device.getType();
                            if(!SdkContext.classicTransport && device.getType() != 3) {
                                int lastValue = DeviceMessageHandler.lastValue;
                            }
                        }
                        else {
                            bonding = false;
                        }

                        // Fallback to the public createBond() with automatic transport, also used
                        // when the transport overload was skipped.
                        if(!bonding) {
                            bonding = device.createBond();
                            device.getType();
                        }

                        if(bonding) {
                            host.notifyPairStarted(device);
                            started = true;
                        }
                    }

                    // A failure reports Container(3, address) to the host, with an empty address
                    // when there is no device. The task is then polled without any wait.
                    if(!started) {
                        PairingHost failedHost = this.bondHost;
                        BluetoothDevice current = this.currentDevice;
                        failedHost.notifyPairError(current, new Container(3, current == null ? "" : current.getAddress()));
                    }
                    else {
                        this.waiting = true;
                        try {
                            // Ends after 30 seconds or on signalDevice, whichever comes first.
                            // Either way the task is removed and the next one starts, so a bond is
                            // never retried here.
                            this.queue.wait(30000L);
                        }
                        catch(InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                this.queue.poll();
            }
        }

        // Clearing pairThread lets connectDevice create a new thread for the next request.
        this.queue.clear();
        this.bondHost.pairThread = null;
    }
}
