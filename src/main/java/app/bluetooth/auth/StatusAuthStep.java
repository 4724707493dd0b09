/*
 * Authentication step that needs no inputs: for commands 2 and 19 it passes when
 * session.verifyStatus returns true, and every other case finishes with -1.
 */
package app.bluetooth.auth;

import app.media.dispatch.StepListener;

public final class StatusAuthStep extends AuthStep {
    public StatusAuthStep(StepListener listener) {
        super(listener);
    }

    @Override
    public final void processRequest() {
        switch (this.session.command) {
            case 0:
            default:
                finish(-1);
                return;
            case 2:
            case 19:
                if (this.session.verifyStatus()) {
                    passStep();
                    return;
                } else {
                    finish(-1);
                    return;
                }
        }
    }
}
