/*
 * Runs one authentication step that hands a byte array and a service/characteristic UUID pair to
 * session.verifyData for commands 2 and 19, and otherwise ends with -1. A later status code
 * arriving through onValue also ends the step.
 */
package app.bluetooth.auth;

import app.callback.ValueListener;
import app.media.dispatch.StepListener;

import java.util.UUID;

public final class ByteAuthStep extends AuthStep implements ValueListener {
    public byte[] data;
    public UUID serviceUuid;
    public UUID charUuid;

    public ByteAuthStep(StepListener listener) {
        super(listener);
    }

    @Override
    public final void processRequest() {
        // Only commands 2 and 19 reach the check. Command 0 and any other value end the step with
        // -1.
        switch (this.session.command) {
            case 0:
            default:
                finish(-1);
                return;
            case 2:
            case 19:
                if (this.session.verifyData(this.serviceUuid, this.charUuid, this.data)) {
                    passStep();
                    return;
                } else {
                    finish(-1);
                    return;
                }
        }
    }

    @Override // app.callback.ValueListener
    public final void onValue(int i) {
        cancelTimeout();
        // Zero means success. Any other code, such as 3 or -2, is reported as -1.
        if (i == 0) {
            finish(0);
        } else {
            finish(-1);
        }
    }
}
