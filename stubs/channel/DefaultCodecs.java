// Stand-in for Flutter's StandardMethodCodec (no registry serves Flutter).
package channel;

/**
 * The codec of method calls and their replies.
 */
public final class DefaultCodecs implements MessageCodec {
    public static final DefaultCodecs INSTANCE = new DefaultCodecs();

    private DefaultCodecs() {
    }
}
