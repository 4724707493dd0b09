package com.evmero.protocol;

/**
 * An action the watch SDK manager runs (SdkContext.a). Kind 4 disconnects the selected watch.
 */
public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
