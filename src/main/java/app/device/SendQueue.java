/*
 * Sends queued packets one at a time on the main looper. Each drainQueue call polls one packet,
 * sends it with a ResponseListener and reposts drainTask 30 ms later; an empty poll clears sending
 * and ends the cycle.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class SendQueue extends com.evmero.protocol.ProtocolOperator {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final ConcurrentLinkedQueue<byte[]> queue = new ConcurrentLinkedQueue<>();

    /**
     * True while a drain cycle is scheduled; cleared once a poll finds the queue empty.
     */
    public boolean sending = false;

    public final androidx.lifecycle.w_2 drainTask = new androidx.lifecycle.w_2(this, 10);

    public static void drainQueue(SendQueue sendQueue) {
        Runnable runnable = sendQueue.drainTask;
        Handler handler = sendQueue.handler;
        ConcurrentLinkedQueue<byte[]> pending = sendQueue.queue;
        byte[] packet = pending.poll();
        if (packet == null) {
            sendQueue.sending = false;
            if (!pending.isEmpty() && !sendQueue.sending && !pending.isEmpty()) {
                sendQueue.sending = true;
                handler.post(runnable);
                return;
            }
            return;
        }
        com.evmero.protocol.util.PacketUtil.toHex(packet);
        sendQueue.send(packet, null, null, new ResponseListener(sendQueue));
        handler.postDelayed(runnable, 30L);
    }
}
