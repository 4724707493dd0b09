// Stand-in for Flutter's BasicMessageChannel.Reply (no registry serves the Flutter embedding).
package result;

/** Answers one channel message. */
public interface Result {
    void reply(Object reply);
}
