package listeners;

import callback.Callback;

/**
 * Listener of the watch's app switch list packets (DeviceMessageHandler type 1).
 */
public interface PacketCallback extends Callback {
}
