package app.bluetooth.callback;

import bluetooth.callbacks.BluetoothCallback;

/**
 * 两个布尔参数回调（onStateChanged / onAdapterChanged）。
 */
public final class BooleanPairAction implements CallbackAction {
    public final int kind;      // 0 = onStateChanged，其他 = onAdapterChanged
    public final boolean flagOne;
    public final boolean flagTwo;

    public BooleanPairAction(int mode, boolean one, boolean two) {
        this.kind = mode;
        this.flagOne = one;
        this.flagTwo = two;
    }

    @Override
    public final void accept(Object target) {
        // Only kind 0 reaches onStateChanged. Any other value, not just 1, replays
        // onAdapterChanged with both flags in the same order.
        switch (kind) {
            case 0:
                ((BluetoothCallback) target).onStateChanged(flagOne, flagTwo);
                break;
            default:
                ((BluetoothCallback) target).onAdapterChanged(flagOne, flagTwo);
                break;
        }
    }
}
