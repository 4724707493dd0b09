package app.response;

/**
 * Stand-in for the BLE client library's write response: told the outcome of one GATT request
 * (a characteristic write or a notification switch), 0 when the watch accepted it.
 */
public interface Options {
    void onResponse(int code);
}
