/*
 * Runs an authentication step that calls session.verifyServiceUuidCheck with its two UUIDs and the
 * flag false for commands 2 and 19. A status code received later through onStatus also ends the
 * step.
 */
package app.bluetooth.auth;

import app.callback.StatusListener;
import app.media.dispatch.StepListener;

import java.util.UUID;

public final class UuidPairCheckStep extends AuthStep implements StatusListener {
    public UUID uuidA;
    public UUID uuidB;

    public UuidPairCheckStep(StepListener listener) {
        super(listener);
    }

    @Override
    public final void processRequest() {
        // Command 0 and unlisted commands end the step at once with -1.
        switch (this.session.command) {
            case 0:
            default:
                finish(-1);
                return;
            case 2:
            case 19:
                if (this.session.verifyServiceUuidCheck(this.uuidA, this.uuidB, false)) {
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
        // The timeout is cancelled before mapping the status: 0 finishes with 0, and any other
        // value, such as 2, finishes with -1.
        if (i == 0) {
            finish(0);
        } else {
            finish(-1);
        }
    }
}
