/*
 * Creates a ClientContext with the given label and Switchable, a MediaCodecHelper of kind 8 and
 * the fixed value 5.
 */
package app.dispatch;

import app.datahandler.ClientContext;
import control.Switchable;

public final class DeviceCallbackTask extends ClientContext {
    public DeviceCallbackTask(String label, Switchable flagged) {
        super(label, flagged, new app.core.MediaCodecHelper(8), 5);
    }
}
