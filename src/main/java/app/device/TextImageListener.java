/*
 * Response callback with two modes chosen by the constructor: the DeviceMessageHandler constructor
 * sets kind 0 and the no-argument constructor sets kind 1. Kind 0 throws the
 * uninitialized-property exception for textImageTransferListener when the response is 0 and
 * otherwise just returns. Kind 1 reads BtConnectController.initialState and returns.
 */
package app.device;

import app.response.Options;
import kotlin.jvm.internal.Intrinsics;

public final class TextImageListener implements Options {
    public final int kind;

    public TextImageListener() {
        this.kind = 1;
    }

    @Override
    public final void onResponse(int i) {
        switch (this.kind) {
            case 0:
                if (i == 0) {
                    Intrinsics.throwUninitializedPropertyAccessException("textImageTransferListener");
                    throw null;
                }
                return;
            default: {
                int status = BtConnectController.initialState;
                return;
            }
        }
    }

    public TextImageListener(DeviceMessageHandler owner) {
        this.kind = 0;
    }
}
