package listener;

import callback.Callback;

/**
 * Hears the device events PacketDispatcher reads.
 */
public interface DeviceListener extends Callback {
}
