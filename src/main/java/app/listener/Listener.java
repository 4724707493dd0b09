package app.listener;

import callback.Callback;

/**
 * Hears the replies to a PacketHandler request.
 */
public interface Listener extends Callback {
}
