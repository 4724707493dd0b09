/*
 * Carries only a kind number; SdkContext.runAction acts on kind 4 and leaves every other kind
 * without effect.
 */
package com.evmero.protocol;

/**
 * An action the watch SDK manager runs (SdkContext.runAction). Kind 4 disconnects the selected
 * watch.
 */
public final class SdkAction {
    public final int kind;

    public SdkAction(int kind) {
        this.kind = kind;
    }
}
