/*
 * Handler callback that consumes every message without acting, returning true so the Handler's own
 * handleMessage never runs.
 */
package bluetooth3;

import android.os.Handler;
import android.os.Message;

public final class IgnoreMessageCallback implements Handler.Callback {
    @Override  // android.os.Handler$Callback
    public final boolean handleMessage(Message message) {
        switch(message.what) {
            default: {
                break;
            }
        }

        return true;
    }
}
