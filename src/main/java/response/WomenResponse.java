package response;

import callback.Callback;

/**
 * Hears the women's health settings (CommandHandler kind 20).
 */
public interface WomenResponse extends Callback {
}
