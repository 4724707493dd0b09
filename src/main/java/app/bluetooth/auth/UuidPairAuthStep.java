/*
 * Authentication step that passes when session.verifyUuidPair accepts uuidA and uuidB for commands
 * 2 or 19, and finishes with -1 for every other command or a failed check.
 */
package app.bluetooth.auth;

import app.media.dispatch.StepListener;

import java.util.UUID;

public final class UuidPairAuthStep extends AuthStep {
    public UUID uuidA;
    public UUID uuidB;

    public UuidPairAuthStep(StepListener listener) {
        super(listener);
    }

    @Override
    public final void processRequest() {
        // Only commands 2 and 19 use the UUIDs. Command 0 and any other value finish with -1.
        switch (this.session.command) {
            case 0:
            default:
                finish(-1);
                return;
            case 2:
            case 19:
                if (this.session.verifyUuidPair(this.uuidA, this.uuidB)) {
                    passStep();
                    return;
                } else {
                    finish(-1);
                    return;
                }
        }
    }
}
