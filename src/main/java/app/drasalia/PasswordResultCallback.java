/*
 * Callback that keeps the import handler, session number, a boolean holder created per attempt and
 * a label; PasswordConfirmTask installs it as the password listener.
 */
package app.drasalia;

import callback.Callback;
import kotlin.jvm.internal.Ref;

public final class PasswordResultCallback implements Callback {
    public final WatchImportHandler owner;
    public final int sessionId;
    public final Ref.BooleanRef resultHolder;
    public final String label;

    public PasswordResultCallback(WatchImportHandler owner, int sessionId, Ref.BooleanRef resultHolder, String label) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.resultHolder = resultHolder;
        this.label = label;
    }
}
