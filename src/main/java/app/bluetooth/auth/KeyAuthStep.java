/*
 * Runs an authentication step that hands a key and three UUIDs to session.verifyKey for commands 2
 * and 19. A status code arriving later through onStatus also ends the step, after its timeout is
 * cancelled.
 */
package app.bluetooth.auth;

import app.callback.StatusListener;
import app.media.dispatch.StepListener;

import java.util.UUID;

public final class KeyAuthStep extends AuthStep implements StatusListener {
    public byte[] key;
    public UUID uuidA;
    public UUID uuidB;
    public UUID uuidC;

    public KeyAuthStep(StepListener listener) {
        super(listener);
    }

    @Override
    public final void processRequest() {
        // Only 2 and 19 reach verifyKey. Command 0 and all others finish with -1.
        switch (this.session.command) {
            case 0:
            default:
                finish(-1);
                return;
            case 2:
            case 19:
                if (this.session.verifyKey(this.uuidA, this.uuidB, this.uuidC, this.key)) {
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
        // Status 0 finishes with 0. Any nonzero status, such as 8, finishes with -1.
        if (i == 0) {
            finish(0);
        } else {
            finish(-1);
        }
    }
}
