// Stand-in for Flutter's StandardMessageCodec (no registry serves Flutter).
package channel;

/**
 * The codec of plain messages: null, booleans, numbers, strings, lists and maps.
 */
public final class StandardCodecs implements MessageCodec {
    public static final StandardCodecs INSTANCE = new StandardCodecs();

    private StandardCodecs() {
    }
}
