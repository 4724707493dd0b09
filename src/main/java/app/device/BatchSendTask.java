/*
 * Sends each list item through one of two CommandSender methods, sleeping after every item
 * including the last, so run blocks its calling thread for at least the item count times the
 * pause.
 */
package app.device;

import android.os.SystemClock;

import app.media.dispatch.DeviceAddress;
import app.model.AbstractPayload;
import app.response.Options;

import java.util.List;

/** Sends every item of a list through the sender, pausing between items. */
public final class BatchSendTask implements Runnable {

    public final int mode;
    public final List items;
    public final CommandSender sender;
    public final DeviceAddress connection;
    public final String address;
    public final Options callback;

    public BatchSendTask(List items, CommandSender sender, DeviceAddress connection, String address, Options callback, int mode){
        this.mode = mode;
        this.items = items;
        this.sender = sender;
        this.connection = connection;
        this.address = address;
        this.callback = callback;
    }

    @Override
    public final void run(){
        // Mode 0 uses vp_a with 40 ms gaps and any other mode uses vp_b with 100 ms gaps, so ten
        // items take at least 400 ms or 1 s.
        switch (mode){
            case 0: {
                for (Object item : items) {
                    // Each element must be an AbstractPayload, or the cast throws and later items
                    // are not sent.
                    sender.vp_a((AbstractPayload) item, connection, address, callback);
                    SystemClock.sleep(40L);
                }
                return;
            }
            default: {
                for (Object item : items) {
                    sender.vp_b((AbstractPayload) item, connection, address, callback);
                    SystemClock.sleep(100L);
                }
                return;
            }
        }
    }
}
