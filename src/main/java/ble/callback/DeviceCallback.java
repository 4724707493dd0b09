/*
 * Contract for reporting success or failure of a FileCallback, plus packet results.
 */
package ble.callback;

import transfer.FileCallback;

public interface DeviceCallback {

    void onSuccess(String medium, FileCallback device);


    void onFailure(String medium, FileCallback device);


    void onPacket(ResultCallback callback);
}
