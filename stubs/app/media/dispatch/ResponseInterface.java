// Stand-in for the binder response interface of the bundled BluetoothKit library (not served by any registry).
package app.media.dispatch;

import android.os.Bundle;
import android.os.IInterface;

/**
 * The Bluetooth service's answer to a request: a code and the data that goes with it.
 */
public interface ResponseInterface extends IInterface {
    void postResponse(int code, Bundle data);
}
