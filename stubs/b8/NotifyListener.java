package b8;

import java.util.UUID;

/**
 * Stand-in for the BLE client library's notification listener: each value the watch notifies on
 * a characteristic whose notifications were switched on with a_2.notify.
 */
public interface NotifyListener {
    void onNotify(UUID service, UUID characteristic, byte[] value);
}
