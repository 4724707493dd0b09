/*
 * Callback with no state; PasswordConfirmTask installs it as the auxiliary listener.
 */
package app.drasalia;

import callback.Callback;

public final class EmptyCallback implements Callback {
}
