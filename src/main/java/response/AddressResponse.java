package response;

import callback.Callback;

/**
 * Hears the watch's address reply (CommandHandler kind 1).
 */
public interface AddressResponse extends Callback {
}
