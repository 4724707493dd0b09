// Stand-in for Flutter's BasicMessageChannel.MessageHandler (no registry serves the Flutter embedding).
package channel;

/** Handles one message of a basic message channel and answers it through reply. */
public interface Callback {
    void handle(Object message, result.Result reply);
}
