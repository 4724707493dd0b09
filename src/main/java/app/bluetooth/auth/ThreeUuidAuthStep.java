/*
 * Authentication step that passes when session.verifyThreeUuids accepts uuidA, uuidB and uuidC for
 * commands 2 or 19, and finishes with -1 in every other case.
 */
package app.bluetooth.auth;

import app.media.dispatch.StepListener;

import java.util.UUID;

public final class ThreeUuidAuthStep extends AuthStep {
    public UUID uuidA;
    public UUID uuidB;
    public UUID uuidC;

    public ThreeUuidAuthStep(StepListener listener) {
        super(listener);
    }

    @Override
    public final void processRequest() {
        // Command 0 and any unlisted command fail immediately, so the UUIDs are only read for 2
        // and 19.
        switch (this.session.command) {
            case 0:
            default:
                finish(-1);
                return;
            case 2:
            case 19:
                if (this.session.verifyThreeUuids(this.uuidA, this.uuidB, this.uuidC)) {
                    passStep();
                    return;
                } else {
                    finish(-1);
                    return;
                }
        }
    }
}
