/*
 * Queue entry for PairThread that names one device to bond; toString always reports operation 0.
 */
package bluetooth3;

import android.bluetooth.BluetoothDevice;

public final class PairTask {
    public final BluetoothDevice device;

    public PairTask(BluetoothDevice device) {
        super();
        this.device = device;
    }

    @Override
    public final String toString() {
        return "PairTask{mOp=0, mDevice=" + this.device + "}";
    }
}
