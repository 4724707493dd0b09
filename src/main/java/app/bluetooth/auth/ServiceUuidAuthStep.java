/*
 * Runs an authentication step that checks a service and characteristic UUID through
 * session.verifyServiceChar for commands 2 and 19. A status code received later through onStatus
 * also ends the step.
 */
package app.bluetooth.auth;

import app.callback.StatusListener;
import app.media.dispatch.StepListener;

import java.util.UUID;

public final class ServiceUuidAuthStep extends AuthStep implements StatusListener {
    public UUID serviceUuid;
    public UUID charUuid;

    public ServiceUuidAuthStep(StepListener listener) {
        super(listener);
    }

    @Override
    public final void processRequest() {
        // Command 0 and unknown commands fail at once. Only 2 and 19 call the session check.
        switch (this.session.command) {
            case 0:
            default:
                finish(-1);
                return;
            case 2:
            case 19:
                if (this.session.verifyServiceChar(this.serviceUuid, this.charUuid)) {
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
        // The timeout is cancelled first. Then 0 finishes with 0 and any other status finishes
        // with -1.
        if (i == 0) {
            finish(0);
        } else {
            finish(-1);
        }
    }
}
