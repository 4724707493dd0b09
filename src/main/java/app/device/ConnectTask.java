/*
 * Runs one of three actions on its owning BtConnectController, chosen by kind. Kind 0 sends empty
 * message 17 to the owner's mainHandler and kind 1 sends 18. Any other kind calls owner.vp_a with
 * false, the owner's bleFlag, bleClient, macAddress and responseCallback.
 */
package app.device;

import app.media.dispatch.DeviceAddress;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectTask implements Runnable {
    public final int kind;
    public final BtConnectController owner;

    public ConnectTask(BtConnectController btConnectController, int i) {
        this.kind = i;
        this.owner = btConnectController;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.mainHandler.sendEmptyMessage(17);
                return;
            case 1:
                this.owner.mainHandler.sendEmptyMessage(18);
                return;
            default:
                boolean flag = this.owner.bleFlag;
                com.evmero.protocol.SdkContext sdkContext = com.evmero.protocol.SdkContext.instance;
                DeviceAddress bleClient = this.owner.bleClient;
                // bleClient must be set before a task of any kind other than 0 or 1 runs. If it is
                // null, the Kotlin uninitialized-property exception is thrown naming bleClient.
                if (bleClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bleClient");
                    throw null;
                }
                this.owner.vp_a(false, flag, bleClient, this.owner.macAddress, this.owner.responseCallback);
                return;
        }
    }
}
