package app.media.dispatch;

import java.util.UUID;

import app.response.Options;

/**
 * Stand-in for the BLE client library's client interface, the type the watch SDK's operators are
 * handed: each request they build goes out through write. The client is b8.a_2.
 */
public interface DeviceAddress {
    /**
     * Queues value for the characteristic of the watch at mac; response hears the outcome.
     */
    void write(String mac, UUID service, UUID characteristic, byte[] value, Options response);
}
