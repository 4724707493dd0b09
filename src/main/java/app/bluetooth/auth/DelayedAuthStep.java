/*
 * Authentication step that does no check of its own: it prepares a delay, then posts a task to the
 * inherited handler that runs 300 ms later.
 */
package app.bluetooth.auth;

import androidx.lifecycle.w_2;

import app.media.dispatch.StepListener;

public final class DelayedAuthStep extends AuthStep {
    public DelayedAuthStep(StepListener listener) {
        super(listener);
    }

    @Override
    public final void processRequest() {
        prepareDelay();
        this.handler.postDelayed(new w_2(this, 6), 300L);
    }
}
