package app.bluetooth.callback;

import bluetooth.callbacks.BluetoothCallback;

/**
 * 两个布尔参数回调（onPrimaryState / onSecondaryState）。
 */
public final class BooleanPairAction implements CallbackAction {
    public final int kind;      // 0 = onPrimaryState，其他 = onSecondaryState
    public final boolean flagOne;
    public final boolean flagTwo;

    public BooleanPairAction(int mode, boolean one, boolean two) {
        this.kind = mode;
        this.flagOne = one;
        this.flagTwo = two;
    }

    @Override
    public final void accept(Object target) {
        // Only kind 0 reaches onPrimaryState. Any other value, not just 1, replays
        // onSecondaryState with both flags in the same order.
        switch (kind) {
            case 0:
                ((BluetoothCallback) target).onPrimaryState(flagOne, flagTwo);
                break;
            default:
                ((BluetoothCallback) target).onSecondaryState(flagOne, flagTwo);
                break;
        }
    }
}
