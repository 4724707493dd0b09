/*
 * Handles replies of at least 3 bytes. It logs the whole packet as space-separated two-digit
 * uppercase hex, then calls onReceived if the callback is an F3Listener; other callbacks are
 * ignored.
 */
package app.device;

import android.util.Log;
import callback.Callback;
import listener.F3Listener;

public final class F3ResponseHandler extends com.evmero.protocol.ProtocolOperator {
    @Override
    public final void readPacket(byte[] data, Callback callback) {
        if (data == null || data.length < 3) {
            return;
        }
        StringBuilder sb = new StringBuilder("handler F3: ");
        StringBuilder sb2 = new StringBuilder();
        for (byte b : data) {
            // Bytes 0xF3 0x01 become "F3 01 ", which is trimmed before logging.
            sb2.append(String.format("%02X ", Byte.valueOf(b)));
        }
        Log.d("QX17DataAcquisition", sb.append(sb2.toString().trim()).toString());
        byte b2 = data[1];
        if (callback != null && (callback instanceof F3Listener)) {
            F3Listener f3Listener = (F3Listener) callback;
            f3Listener.onReceived();
        }
    }
}
