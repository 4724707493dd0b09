/*
 * Both outcomes end in the same listener.onResult call, which gets the request itself, so the
 * listener reads state or errorCode and errorMessage to tell success from refusal.
 */
package app.settings;

import callbacks.Listener;

/**
 * A switch setting sent to the watch: state says whether it is on. When the watch takes a new
 * value, notifyChanged tells the listener; when it refuses, handleError keeps the reason and tells
 * the listener too.
 */
public final class SettingRequest {
    public final State state = new State();
    public Listener listener;
    public int errorCode;
    public String errorMessage;

    public static void notifyChanged(SettingRequest request) {
        // Without a listener the change or error is dropped silently.
        if (request.listener != null) {
            request.listener.onResult(request);
        }
    }

    public void handleError(int code, String message) {
        // The reason is stored before notifying, so the listener already sees it.
        this.errorCode = code;
        this.errorMessage = message;
        notifyChanged(this);
    }

    /** The setting's value as last confirmed. */
    public static final class State {
        public boolean enabled;
    }
}
