/*
 * Keeps the manager's link flag in step with every status change it is told of. The mac argument
 * is not checked, so a report for any watch moves the flag.
 */
package com.evmero.protocol;

/**
 * Follows the selected watch's link for the SDK manager: linkUp tells whether it is up, and a
 * drop clears the password state (SdkContext.passwordConfirmed), so the next session checks the
 * password again.
 */
public final class LinkStatusListener implements b8.ConnectStatusListener {
    public final SdkContext manager;

    public LinkStatusListener(SdkContext manager) {
        this.manager = manager;
    }

    @Override
    public final void onConnectStatusChanged(String mac, int status) {
        // Any status other than STATUS_CONNECTED counts as down.
        manager.linkUp = status == b8.a_2.STATUS_CONNECTED;
        if (!manager.linkUp) {
            // The field is static, so a drop clears it for every SdkContext, not just manager.
            SdkContext.passwordConfirmed = false;
        }
    }
}
