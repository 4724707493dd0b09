/*
 * One class with four untyped slots whose meaning depends on the constructor used, so each method
 * casts the slots to the types it expects. registerCallback and send read primary as the messenger
 * and secondary as the channel name. The client constructor fills secondary, tertiary and
 * quaternary and leaves primary null, so those two methods only work on the other forms.
 */
package app.browse;

import channel.Callback;

/**
 * Merged by the shrinker from several small classes that keep up to four values. Made with a
 * messenger, a channel name, a codec and a task queue, it is Flutter's BasicMessageChannel:
 * registerCallback binds a handler to the channel's messages. Made with an operator, client, mac
 * and response, it is the listener of the SDK's item read (DeviceMessageHandler type 4). Made with
 * a watch client, it is the client's setting operator: the client (secondary), the task that
 * sends its setting functions (tertiary) and the hub that tells listeners of device events
 * (quaternary); ActionHandler makes the one instance.
 */
public final class Dispatcher implements listeners.ObjectCallback {
    /**
     * Volatile, so a thread that reads the shared instance sees the write of another thread.
     */
    public static volatile Dispatcher instance;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public Dispatcher(Object primary, Object secondary, Object tertiary, Object quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    public Dispatcher(BleClient client) {
        // FileSendTask.getInstance keeps the first task it ever made. A second client passed here
        // still gets the task that holds the first client.
        this(null, client, FileSendTask.getInstance(client), new EventHub(0));
    }

    /** Sends each message of the channel to handler, whose answer is the reply; null unbinds it. */
    public void registerCallback(Callback handler) {
        ((zc.f_2) primary).setMessageHandler((String) secondary,
                handler == null ? null : (message, reply) -> handler.handle(message, reply::reply));
    }

    /** Sends message on the channel; reply gets the Dart side's answer (null when none answered). */
    public void send(Object message, zc.f_2.Reply reply) {
        ((zc.f_2) primary).send((String) secondary, message, reply);
    }

    /** Logs a formatted line; AppSupport reports each APK entry it looks for a native library in. */
    public void logFormatted(String format, Object[] args) {
        // Locale.US keeps the formatting of numbers independent of the phone's language.
        android.util.Log.d("Dispatcher", String.format(java.util.Locale.US, format, args));
    }
}
