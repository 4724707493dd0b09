/*
 * Four public fields, all null until something assigns them; the class does nothing itself, so
 * readers get whatever was last stored and must handle null.
 */
package app.registry;

import callback.Callback;

/**
 * The listeners the watch SDK's packet router hands to its operators
 * (com.evmero.protocol.SdkContext.listeners): the password reply's, the feature packets', and the
 * social-message packets', plus the action the SDK runs when the watch does not answer the password
 * in time.
 */
public final class ListenerRegistry {
    public Callback passwordListener;
    public Callback deviceListener;
    public Callback auxiliaryListener;
    public Runnable pendingAction;
}
