/*
 * Wraps one manager action as a Runnable so it can be posted for later. Each run builds a fresh
 * SdkAction of kind and hands it to the manager.
 */
package app.action;

import com.evmero.protocol.SdkAction;
import com.evmero.protocol.SdkContext;

/**
 * Runs one of the watch SDK manager's actions (com.evmero.protocol.SdkAction, by kind) when it is due;
 * the password step leaves kind 4, disconnect, for when the watch does not answer in time.
 */
public final class ManagerAction implements Runnable {
    public final SdkContext manager;
    public final int kind;

    public ManagerAction(SdkContext manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        manager.runAction(new SdkAction(kind));
    }
}
