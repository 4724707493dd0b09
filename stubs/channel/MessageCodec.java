package channel;

/** TODO */
public class MessageCodec {
}
