package com.evmero.protocol;

/**
 * Follows the selected watch's link for the SDK manager: I tells whether it is up, and a drop
 * clears the password state (n_2.Z), so the next session checks the password again.
 */
public final class i_2 implements b8.ConnectStatusListener {
    public final n_2 manager;

    public i_2(n_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void onConnectStatusChanged(String mac, int status) {
        manager.I = status == b8.a_2.STATUS_CONNECTED;
        if (!manager.I) {
            n_2.Z = false;
        }
    }
}
