package app.ble.send;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.evmero.protocol.util.BleSendCallback;

import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Writes queued packets to their characteristic one at a time: after each write it waits, under
 * its monitor, until notifyTask reports the write done (or 3 s pass), then hands the task to its
 * callback. Clearing running and calling notifyTask(null) stops it.
 */
public final class SendBleDataThread extends Thread {
    public final BleSender sender;
    public final LinkedBlockingQueue<BleSendTask> queue = new LinkedBlockingQueue<>();
    public volatile boolean running = true;
    private BleSendTask current;

    public SendBleDataThread(BleSender sender) {
        super("SendBleDataThread");
        this.sender = sender;
    }

    public void addSendTask(BluetoothGatt gatt, UUID service, UUID characteristic, byte[] data, BleSendCallback callback) {
        queue.offer(new BleSendTask(gatt, service, characteristic, data, callback));
    }

    /**
     * Reports the write of task done (its status set by the GATT callback), or wakes the thread;
     * once running is cleared it also interrupts the thread, so that one waiting for a task ends.
     */
    public synchronized void notifyTask(BleSendTask task) {
        if (task != null && task.equals(current)) {
            current.status = task.status;
        }
        notifyAll();
        if (!running) {
            interrupt();
        }
    }

    @Override
    public void run() {
        while (running) {
            BleSendTask task;
            try {
                task = queue.take();
            } catch (InterruptedException e) {
                return;
            }
            synchronized (this) {
                current = task;
                BluetoothGattService service = task.gatt.getService(task.serviceUUID);
                BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(task.characteristicUUID);
                if (characteristic != null) {
                    characteristic.setValue(task.data);
                    if (task.gatt.writeCharacteristic(characteristic)) {
                        try {
                            wait(3000);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
                current = null;
            }
            if (task.callback != null) {
                task.callback.onSent(task);
            }
        }
    }
}
