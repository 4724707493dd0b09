package config;

import callback.Callback;

/**
 * Hears the reply to a CommandRouter settings request.
 */
public interface ResponseCallback extends Callback {
}
