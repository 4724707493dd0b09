/*
 * Runs on the owner's main thread for one password reply: it checks that the reply still belongs
 * to the pending import, then posts either the history read or the failure. The started flag is
 * shared by the notifiers of one check, so repeated accepted replies start the read only once.
 */
package app.task;

import app.drasalia.WatchImportHandler;
import app.drasalia.WatchStateNotifier;
import app.model.PwdData;
import app.support.CallbackRunnable;
import com.evmero.protocol.SdkContext;
import kotlin.jvm.internal.Ref;

/**
 * Takes the watch's answer to the password check (DeviceInfoHandler) to the import that sent it,
 * on the owner's main thread, while that import (generation) is still pending. An accepted
 * password (PwdData status 2, or 7 with the time set) starts the history read once per check,
 * through started; any other answer fails the import with "confirmation". The shrinker merged it
 * with other runnables, hence the kind (1 for this one).
 */
public final class SummaryNotifier implements Runnable {
    public final int generation;
    public final WatchImportHandler owner;
    public final Ref.BooleanRef started;
    public final PwdData pwdData;
    public final String label;
    public final int kind;

    public SummaryNotifier(int generation, WatchImportHandler owner, Ref.BooleanRef started, PwdData pwdData, String label, int kind) {
        this.generation = generation;
        this.owner = owner;
        this.started = started;
        this.pwdData = pwdData;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A newer import (different generation) or a finished one (no pendingResult) makes this
        // reply stale, so it is dropped.
        if (generation != owner.generation || owner.pendingResult == null) {
            return;
        }
        // Only the status number is checked: 2 and 7 both count as accepted.
        if (pwdData.mStatus == 2 || pwdData.mStatus == 7) {
            // Set before posting, so a second accepted reply in the same check finds it true and
            // does nothing.
            if (!started.element) {
                started.element = true;
                // A static flag, shared by the whole process.
                SdkContext.passwordConfirmed = true;
                owner.mainHandler.post(new CallbackRunnable(generation, owner, label, 3));
            }
        } else {
            // Both outcomes are posted rather than run inline, so they run after the current
            // main-thread message.
            owner.mainHandler.post(new WatchStateNotifier(generation, owner, 1));
        }
    }
}
