/*
 * Runs an authentication step that calls session.verifyServiceUuidCheck with its two UUIDs and the
 * flag true for commands 2 and 19. A status code arriving later through onStatus also ends the
 * step.
 */
package app.bluetooth.auth;

import app.callback.StatusListener;
import app.media.dispatch.StepListener;

import java.util.UUID;

public final class ServiceUuidCheckStep extends AuthStep implements StatusListener {
    public UUID serviceUuid;
    public UUID charUuid;

    public ServiceUuidCheckStep(StepListener listener) {
        super(listener);
    }

    @Override
    public final void processRequest() {
        // Anything other than 2 or 19, including 0, ends the step with -1 without calling the
        // session.
        switch (this.session.command) {
            case 0:
            default:
                finish(-1);
                return;
            case 2:
            case 19:
                if (this.session.verifyServiceUuidCheck(this.serviceUuid, this.charUuid, true)) {
                    passStep();
                    return;
                } else {
                    finish(-1);
                    return;
                }
        }
    }

    @Override // app.callback.StatusListener
    public final void onStatus(int i) {
        cancelTimeout();
        // Zero is success. Every nonzero status, for example -1 or 4, is reported as -1.
        if (i == 0) {
            finish(0);
        } else {
            finish(-1);
        }
    }
}
