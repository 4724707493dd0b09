/*
 * Callback holding only the import handler and session number; PasswordConfirmTask registers it as
 * the device listener.
 */
package app.drasalia;

import callback.Callback;

public final class DeviceCallback implements Callback {
    public final WatchImportHandler owner;
    public final int sessionId;

    public DeviceCallback(WatchImportHandler owner, int sessionId) {
        this.owner = owner;
        this.sessionId = sessionId;
    }
}
