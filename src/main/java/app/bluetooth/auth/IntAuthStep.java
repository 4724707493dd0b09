/*
 * Authentication step that passes when session.verifyIntValue accepts value for commands 2 and 19,
 * and fails with -1 otherwise.
 */
package app.bluetooth.auth;

import app.media.dispatch.StepListener;

public final class IntAuthStep extends AuthStep {
    public int value;

    public IntAuthStep(StepListener listener) {
        super(listener);
    }

    @Override
    public final void processRequest() {
        // Command 0 and any other unlisted command fail without ever looking at value.
        switch (this.session.command) {
            case 0:
            default:
                finish(-1);
                return;
            case 2:
            case 19:
                if (this.session.verifyIntValue(this.value)) {
                    passStep();
                    return;
                } else {
                    finish(-1);
                    return;
                }
        }
    }
}
