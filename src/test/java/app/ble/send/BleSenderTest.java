/*
 * Starts a SendBleDataThread so it blocks in queue.take() on its empty queue, then expects
 * BleSender.release() to end that thread within two seconds.
 */
package app.ble.send;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * Stopping the sender's worker.
 */
public class BleSenderTest {
    @Test
    public void releaseEndsAWorkerWaitingForPackets() throws InterruptedException {
        BleSender sender = new BleSender();
        sender.sendThread = new SendBleDataThread(sender);
        SendBleDataThread worker = sender.sendThread;
        worker.start();
        Thread.sleep(100);
        sender.release();
        worker.join(2000);
        assertFalse(worker.isAlive());
    }
}
